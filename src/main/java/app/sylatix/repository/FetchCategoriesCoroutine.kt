/*
 * Fetches categories through the query that CategoryQuery supplies, logs each srno and text, sorts
 * the list ascending by srno, and emits Loading, then Success.
 */
package app.sylatix.repository

import android.util.Log
import app.core.Result
import com.bravavia.sylatix.models.CaptionCategories
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.tasks.await
import java.util.Collections

class  FetchCategoriesCoroutine(private val repository: CategoryQuery) {

    suspend operator fun invoke(collector: FlowCollector<Result<List<CaptionCategories>>>){
        collector.emit(Result.Loading())
        val categories = repository.categoryQuery.get()
            .await()
            .toObjects(CaptionCategories::class.java)
      for(category in categories){
           Log.d(" round 1 ",category.srno.toString() + " "+ category.text)
       }
        // Lists of zero or one element are already in order, so sorting is skipped.
        if(categories.size>1){
            Collections.sort(categories, CategoryComparator())
        }
        collector.emit(Result.Success(categories))
    }
}
