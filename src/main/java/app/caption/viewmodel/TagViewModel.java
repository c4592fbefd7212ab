/*
 * Holds two tag LiveData objects and a TagQuery. tags is filled by TagSuggestionClickListener.
 * selectedTags is created with no value, and each view model gets its own tagQuery.
 */
package app.caption.viewmodel;

import app.sylatix.repository.TagQuery;

import java.util.List;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class TagViewModel extends ViewModel {
    public final MutableLiveData<List<String>> tags = new MutableLiveData<>();
    public MutableLiveData<List<String>> selectedTags;
    public final TagQuery tagQuery;

    public TagViewModel() {
        this.tagQuery = new TagQuery();
        this.selectedTags = new MutableLiveData<>();
    }
}
