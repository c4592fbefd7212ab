package app.caption.viewmodel

import app.sylatix.repository.FetchCategoriesCoroutine
import app.sylatix.repository.FetchCategoriesErrorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

/**
 * Suspends until the flow completes; upstream work runs on IO, while collection stays on the
 * caller's dispatcher.
 */
suspend fun CaptionCategoriesViewModel.fetchAllCategories(){
    app.sylatix.repository.FetchCategoriesCoroutine()
        .catch { FetchCategoriesErrorHandler()  }
        .flowOn(Dispatchers.IO)
        .collect(
            CategoriesCollector(
                this)
        )
}
