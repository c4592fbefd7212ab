/*
 * Shows the adapter's loading item when the observed flag is true and the adapter already holds
 * captions.
 */
package app.caption.license;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

public final class CaptionsLoadingObserver implements Observer<Object> {
    public final CaptionsFragment fragment;

    public CaptionsLoadingObserver(CaptionsFragment captionsFragment) {
        this.fragment = captionsFragment;
    }

    @Override
    public final void onChanged(Object isEmpty) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue((Boolean) isEmpty, "it");
        // A false value, or an adapter with 0 captions, returns without change, so this method
        // never adds the loading item to an empty list.
        if (!((Boolean) isEmpty).booleanValue() || this.fragment.getCaptionsAdapter().captions.size() <= 0) {
            return;
        }
        this.fragment.getCaptionsAdapter().showLoading();
    }
}
