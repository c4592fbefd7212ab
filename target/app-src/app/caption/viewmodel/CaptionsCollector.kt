package app.caption.viewmodel

import android.util.Log
import app.core.Result
import com.google.firebase.firestore.DocumentSnapshot
import com.bravavia.sylatix.models.Caption
import kotlinx.coroutines.flow.FlowCollector

class CaptionsCollector (
    private val viewModel: CaptionViewModel
) : FlowCollector<Result<List<DocumentSnapshot>>>{

    override suspend fun emit(value: Result<List<DocumentSnapshot>>) {

        when(value){
            is Result.Loading ->{

            }
            is Result.Success ->{
                // Runs on the viewModelScope dispatcher, since flowOn only moves upstream work, so
                // LiveData values can be set directly.
                if (value.data.size > 0){

                    Log.d("statteeee", "succes many items")
                    // Cleared per page, so captions holds only the latest page. LiveData receives
                    // this same list, which the next page refills.
                    viewModel.loadedCaptions.clear()
                    value.data.forEach {
                        val caption = it.toObject(Caption::class.java)
                        // Documents that do not map to Caption are skipped, so a page may hold
                        // fewer captions than documents.
                        if (caption != null){
                            viewModel.loadedCaptions.add(caption)
                        }
                    }
                    viewModel.lastSnapshot = value.data.last()
                    viewModel.captions.value = viewModel.loadedCaptions
                }else {
                    // An empty page marks the end of results.
                    viewModel.captions.value = mutableListOf<Caption>()
                    viewModel.isEmpty.value = true
                    viewModel.isFinished.value  = true
                    Log.d("statteeee", "succes zero items")
                }
            }
            is Result.Failure ->{
                Log.d("statteeee", "failed")
                viewModel.captions.value =  mutableListOf<Caption>()
            }
        }

    }
}
