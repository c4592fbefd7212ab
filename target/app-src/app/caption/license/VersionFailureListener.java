package app.caption.license;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Failure handler for the imageanalysis version query on devices below API 28. String.valueOf logs
 * a missing message as "null".
 */
public final class VersionFailureListener implements OnFailureListener {
    public final CategoriesFragment fragment;

    public VersionFailureListener(CategoriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Exception exc) {
        CategoriesFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(exc, "it");
        Log.d(fragment.logTag, String.valueOf(exc.getMessage()));
    }
}
