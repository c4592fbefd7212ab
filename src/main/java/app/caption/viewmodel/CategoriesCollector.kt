/*
 * Writes each category Result into CaptionCategoriesViewModel.captions: the list on success, an
 * empty list on failure and nothing while loading, so observers see an empty list instead of an
 * error.
 */
package app.caption.viewmodel

import app.core.Result
import com.bravavia.sylatix.models.CaptionCategories
import kotlinx.coroutines.flow.FlowCollector

class CategoriesCollector(
    private val viewModel: CaptionCategoriesViewModel
) : FlowCollector<Result<List<CaptionCategories>>>
{
    override suspend fun emit(value: Result<List<CaptionCategories>>) {
        when(value){
            is Result.Loading ->{
            }
            is Result.Success ->{
                viewModel.captions.value = value.data
            }
            is Result.Failure ->{
                viewModel.captions.value = emptyList()
            }
        }
    }
}
