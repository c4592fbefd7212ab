package app.sylatix.repository

import android.util.Log
import app.core.Result
import com.bravavia.sylatix.models.CaptionCategories
import kotlinx.coroutines.flow.FlowCollector

class FetchCategoriesErrorHandler {
    suspend operator fun invoke(collector:FlowCollector<Result<List<CaptionCategories>>>,error: Throwable){
        // Logs, then emits the same message; a null message shows as "null".
        Log.d("Repository",error.message.toString())
        collector.emit(Result.Failure(error.message.toString()))
    }
}
