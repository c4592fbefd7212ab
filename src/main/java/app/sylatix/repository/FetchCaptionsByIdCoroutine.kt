/*
 * Loads one page of captions under a category document and emits Loading, then Success with the
 * raw snapshots. Passing the previous page's last snapshot as startAt resumes after it in srno
 * order. A failure from await propagates out after Loading has already been emitted.
 */
package app.sylatix.repository

import app.core.Result
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.tasks.await

class FetchCaptionsByIdCoroutine(
    private val categoryId: String,
    private val limit: Long,
    private val startAt: DocumentSnapshot?,
    private val tags: List<String>
){
    suspend operator fun invoke(collector: FlowCollector<Result<List<DocumentSnapshot>>>){
        collector.emit(Result.Loading())
        var query = FirebaseFirestore
            .getInstance()
            .collection("categories")
            .document(categoryId)
            .collection("captions")
            .limit(limit)
            .orderBy("srno", Query.Direction.ASCENDING)
        if (startAt!=null) {
            query = query.startAfter(startAt)
        }
        // An empty list is skipped, since Firestore rejects array-contains-any with no values.
        if (tags.isNotEmpty()) {
            query = query.whereArrayContainsAny("tags", tags)
        }
        val documents = query.get()
            .await()
            .documents
        collector.emit(Result.Success(data = documents))
    }
}
