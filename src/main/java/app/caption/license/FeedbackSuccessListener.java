/*
 * Success handler for a Play services task started from CategoriesFragment. It ignores the result
 * and shows a fixed thank-you Toast.
 */
package app.caption.license;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackSuccessListener implements OnSuccessListener<Object> {
    public final CategoriesFragment fragment;

    public FeedbackSuccessListener(CategoriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object result) {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the task completes.
        Toast.makeText(fragment.requireContext(), "Thank you for your valuable feedback", Toast.LENGTH_LONG).show();
    }
}
