package app.caption.main.viewmodel

import app.caption.viewmodel.TagViewModel
import app.caption.viewmodel.retrieveCategories
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine block TagListObserver launches in the view model's scope: it fetches the
 * categories for the view model's tags.
 */
class TagCoroutineBlock(
    private val viewModel: TagViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.retrieveCategories()
}
