/*
 * Looks up the categories that match TagViewModel's current tags, on the IO dispatcher, and hands
 * them to CategoryListCollector, which stores their ids in selectedTags. Thrown errors go to
 * RetrieveCategoriesByTagsErrorHandler.
 */
package app.caption.viewmodel

import app.sylatix.repository.RetrieveCategoriesByTagsCoroutine
import app.sylatix.repository.RetrieveCategoriesByTagsErrorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

suspend fun TagViewModel.retrieveCategories() {
    // A null tags value returns without fetching. Otherwise the list is read once here, so later
    // changes to tags do not alter this request.
    if(tags.value != null){
        tags.value!!.let { currentTags ->
            flow { app.sylatix.repository.RetrieveCategoriesByTagsCoroutine(currentTags)(this) }
                .catch { RetrieveCategoriesByTagsErrorHandler()(this, it) }
                .flowOn(Dispatchers.IO)
                .collect(
                    CategoryListCollector(
                        this
                    )
                )
        }
    }
}
