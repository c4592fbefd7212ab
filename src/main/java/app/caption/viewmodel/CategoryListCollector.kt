/*
 * Publishes the category_id of each category found for a tag set, in list order, to
 * TagViewModel.selectedTags. A failure is only logged and leaves selectedTags unchanged, and
 * Loading does nothing.
 */
package app.caption.viewmodel

import android.util.Log
import app.core.Result
import com.bravavia.sylatix.models.CaptionCategories
import kotlinx.coroutines.flow.FlowCollector

class CategoryListCollector (private val viewModel: TagViewModel) : FlowCollector<Result<List<CaptionCategories>>>{
    override suspend fun emit(value: Result<List<CaptionCategories>>) {
        when(value){
            is Result.Loading->{

            }
            is Result.Success->{
                Log.d("CloudVisionVIewModel", "success")

               val categoryIds = mutableListOf<String>()
                value.data.forEach {
                    // A category whose category_id is null throws here, before selectedTags is
                    // set.
                    categoryIds.add(it.category_id!!)
                }
                viewModel.selectedTags.value = categoryIds
            }
            is Result.Failure ->{
                Log.d("CloudVisionVIewModel", value.message)
            }
        }
    }

}
