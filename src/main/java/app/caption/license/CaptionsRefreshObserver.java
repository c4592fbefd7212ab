/*
 * Calls the captions adapter's refresh each time the observed flag arrives as true.
 */
package app.caption.license;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

public final class CaptionsRefreshObserver implements Observer<Object> {
    public final CaptionsFragment fragment;

    public CaptionsRefreshObserver(CaptionsFragment captionsFragment) {
        this.fragment = captionsFragment;
    }

    @Override
    public final void onChanged(Object isFinished) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue((Boolean) isFinished, "it");
        // A false value leaves the adapter as it is; a null value throws at the not-null check
        // above.
        if (((Boolean) isFinished).booleanValue()) {
            this.fragment.getCaptionsAdapter().refresh();
        }
    }
}
