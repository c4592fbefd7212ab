package app.sylatix.repository

import app.core.Result
import com.google.firebase.firestore.DocumentSnapshot
import kotlinx.coroutines.flow.FlowCollector

class FetchCaptionsErrorHandler {
    suspend operator fun invoke(collector:FlowCollector<Result<List<DocumentSnapshot>>>,error: Throwable){
        // A null exception message becomes the literal text "null".
        collector.emit(Result.Failure(error.message.toString()))
    }
}
