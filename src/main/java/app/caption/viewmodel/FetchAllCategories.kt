/*
 * Loads the caption categories for a CaptionCategoriesViewModel. fetchAllCategories runs the
 * repository fetch on the IO dispatcher, passes thrown errors to FetchCategoriesErrorHandler and
 * collects results onto the view model with CategoriesCollector. FetchAllCategories wraps that
 * call as a suspend (CoroutineScope) -> Unit, and its continuation argument is ignored.
 */
package app.caption.viewmodel

import app.sylatix.repository.FetchCategoriesCoroutine
import app.sylatix.repository.FetchCategoriesErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.Continuation

suspend fun CaptionCategoriesViewModel.fetchAllCategories(){
    flow { app.sylatix.repository.FetchCategoriesCoroutine(repository)(this) }
        .catch { FetchCategoriesErrorHandler()(this, it) }
        .flowOn(Dispatchers.IO)
        .collect(
            CategoriesCollector(
                this)
        )
}

/**
 * The coroutine block that CategoriesFragment launches in the view model's scope.
 */
class FetchAllCategories(
    private val viewModel: CaptionCategoriesViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchAllCategories()
}
