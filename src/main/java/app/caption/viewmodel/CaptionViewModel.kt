/*
 * Holds a paged list of captions for one categoryId and tag list and exposes it through LiveData.
 * Each fetchFromCategories call launches a coroutine in viewModelScope that builds a fetch
 * starting at lastSnapshot and runs it on the IO dispatcher. Every Result goes to
 * CaptionsCollector, which writes captions, loadedCaptions, lastSnapshot, isEmpty and isFinished
 * back onto this object. Callers set categoryId and tags before fetching.
 */
package app.caption.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.sylatix.repository.CaptionFilterOptions
import app.sylatix.repository.CaptionRepository
import app.sylatix.repository.FetchCaptionsByIdCoroutine
import app.sylatix.repository.FetchCaptionsErrorHandler
import app.sylatix.repository.FirestoreCaptionRepository
import com.google.firebase.firestore.DocumentSnapshot
import com.bravavia.sylatix.models.Caption
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class CaptionViewModel : ViewModel() {

    private val repository = CaptionFilterOptions()

    @JvmField
    var captionRepository: CaptionRepository = FirestoreCaptionRepository()

    var captions = MutableLiveData<List<Caption>>()
    /**
     * Paging cursor: null starts from the first page, and CaptionsCollector moves it to the last
     * document of each non-empty page.
     */
    @JvmField
    var lastSnapshot: DocumentSnapshot? = null
    @JvmField
    var loadedCaptions:MutableList<Caption> = mutableListOf()

    var categoryId = ""
    @JvmField
    var tags = listOf<String>()

    @JvmField
    var isFinished = MutableLiveData(false)
    @JvmField
    var isEmpty = MutableLiveData(false)


    fun fetchFromCategories(){

        viewModelScope.launch {
            // Each call asks for the next page of at most 10 captions after lastSnapshot, matching
            // categoryId and tags as they are at the call (the flow runs later, on IO).
            val fetch = FetchCaptionsByIdCoroutine(categoryId = categoryId, tags = tags, limit = 10, startAt = lastSnapshot)
            // catch handles errors thrown upstream by the fetch, and flowOn moves only that
            // upstream part to IO. The collector therefore stays on viewModelScope's main
            // dispatcher and can set LiveData values directly.
            flow { fetch(this) }
                .catch { FetchCaptionsErrorHandler()(this, it) }
                .flowOn(Dispatchers.IO)
                .collect(
                    CaptionsCollector(this@CaptionViewModel)
                )
        }


    }

    /**
     * The next page: the captions after lastSnapshot.
     */
    fun paginate() = fetchFromCategories()

}
