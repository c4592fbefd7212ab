package app.caption.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.sylatix.repository.CaptionFilterOptions
import app.sylatix.repository.FetchCaptionsByIdCoroutine
import app.sylatix.repository.FetchCaptionsErrorHandler
import com.google.firebase.firestore.DocumentSnapshot
import com.bravavia.sylatix.models.Caption
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class CaptionViewModel : ViewModel() {

    private val repository = CaptionFilterOptions()

    var captions = MutableLiveData<List<Caption>>()
    /**
     * Paging cursor: last document of the previous page, passed as startAfter. Null starts from
     * the first page.
     */
    var lastSnapshot: DocumentSnapshot? = null
    var loadedCaptions:MutableList<Caption> = mutableListOf()

    var categoryId = ""
    var tags = listOf<String>()

    var isFinished = MutableLiveData(false)
    var isEmpty = MutableLiveData(false)


    fun fetchFromCategories(){

        viewModelScope.launch {
            // Each call asks for the next page of at most 10 captions after lastSnapshot, matching
            // categoryId and tags.
            app.sylatix.repository.FetchCaptionsByIdCoroutine(categoryId = categoryId, tags = tags, limit = 10, startAfter = lastSnapshot)
                .catch { FetchCaptionsErrorHandler() }
                .flowOn(Dispatchers.IO)
                .collect(
                    CaptionsCollector(this@CaptionViewModel)
                )
        }


    }

}
