package app.cloudvision.listeners;

import app.caption.main.viewmodel.TagCoroutineBlock;
import app.caption.viewmodel.TagViewModel;

import c.j.b.d;
import c.q.v;

import com.bravavia.sylatix.cloudvision.CloudVisionActivity;

/**
 * Any new value, including the same list again, launches another TagCoroutineBlock.
 */
public final class TagListObserver implements v {
    public final CloudVisionActivity activity;

    public TagListObserver(CloudVisionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object o) {
        TagViewModel tagViewModel = activity.tagViewModel;
        // starts the block in the view model's coroutine scope
        b.h.b.c.a.F1(d.A(tagViewModel), null, 0, new TagCoroutineBlock(tagViewModel, null), 3, null);
    }
}
