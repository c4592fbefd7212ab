package app.cloudvision.listeners;

import app.caption.main.viewmodel.TagCoroutineBlock;
import app.caption.viewmodel.TagViewModel;

import com.bravavia.sylatix.cloudvision.CloudVisionActivity;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

/**
 * Any new value, including the same list again, launches another TagCoroutineBlock.
 */
public final class TagListObserver implements Observer<Object> {
    public final CloudVisionActivity activity;

    public TagListObserver(CloudVisionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        TagViewModel tagViewModel = activity.tagViewModel;
        // starts the block in the view model's coroutine scope
        b.h.b.c.a.F1(ViewModelKt.getViewModelScope(tagViewModel), null, 0, new TagCoroutineBlock(tagViewModel, null), 3, null);
    }
}
