/*
 * Reacts to each change by launching TagCoroutineBlock in the tag view model's scope, ignoring the
 * value itself. Each change starts a new coroutine without cancelling earlier ones. All of them
 * are cancelled when the view model is cleared.
 */
package app.cloudvision.listeners;

import app.caption.main.viewmodel.TagCoroutineBlock;
import app.caption.viewmodel.TagViewModel;

import com.bravavia.sylatix.cloudvision.CloudVisionActivity;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TagListObserver implements Observer<Object> {
    public final CloudVisionActivity activity;

    public TagListObserver(CloudVisionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object tags) {
        // Read on each change, so activity.tagViewModel must be set before the first value
        // arrives.
        TagViewModel tagViewModel = activity.tagViewModel;
        // starts the block in the view model's coroutine scope
        BuildersKt.launch(ViewModelKt.getViewModelScope(tagViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TagCoroutineBlock(tagViewModel, null));
    }
}
