package app.sylatix.repository

import app.core.Result
import com.bravavia.sylatix.models.CaptionCategories
import kotlinx.coroutines.flow.FlowCollector

class RetrieveCategoriesByTagsErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<Result<List<CaptionCategories>>>,error: Throwable){
        // A null exception message is emitted as the string "null".
        collector.emit(Result.Failure(error.message.toString()))
    }
}
