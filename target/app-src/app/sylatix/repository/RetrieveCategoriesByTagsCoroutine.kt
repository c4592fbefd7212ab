package app.sylatix.repository

import app.core.Result
import com.google.firebase.firestore.FirebaseFirestore
import com.bravavia.sylatix.models.CaptionCategories
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.tasks.await

class RetrieveCategoriesByTagsCoroutine(private val tags: List<String>){
    suspend operator fun invoke(collector: FlowCollector<Result<List<CaptionCategories>>>){
        collector.emit(Result.Loading())
        // Matches categories whose tags array holds any given tag; results are not sorted by srno.
        val query = FirebaseFirestore.getInstance().collection("categories")
            .whereArrayContainsAny("tags", tags)
        val result = query.get().await().toObjects(CaptionCategories::class.java)
        collector.emit(Result.Success(result))
    }
}
