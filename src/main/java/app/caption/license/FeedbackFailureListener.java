/*
 * Failure handler for a Play services task started from CategoriesFragment. It shows the
 * exception's message in a long Toast.
 */
package app.caption.license;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackFailureListener implements OnFailureListener {
    public final CategoriesFragment fragment;

    public FeedbackFailureListener(CategoriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Exception exc) {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(exc, "it");
        // String.valueOf turns a null message into the text "null" instead of throwing.
        // requireContext throws if the fragment is detached when the task fails.
        Toast.makeText(fragment.requireContext(), String.valueOf(exc.getMessage()), Toast.LENGTH_LONG).show();
    }
}
