/*
 * Shows the offline screen by inflating its layout binding, keeping it in a field and returning
 * its root view. handleBackPress decides whether Back is consumed, based only on whether this
 * fragment is attached.
 */
package app.caption.license;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.caption.databinding.OfflineLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

public final class OfflineFragment extends Fragment {
    public OfflineLayoutBinding offlineLayoutBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        OfflineLayoutBinding binding = OfflineLayoutBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.offlineLayoutBinding = binding;
        OfflineLayoutBinding offlineBinding = this.offlineLayoutBinding;
        if (offlineBinding != null) {
            return offlineBinding.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("offlineLayoutBinding");
        throw null;
    }

    /**
     * Consumes Back while the offline screen is shown, so the content behind it stays hidden until
     * the connection returns and MainActivity pops this screen.
     */
    public final boolean handleBackPress() {
        // Returns true while the fragment is added to an activity and false once it is removed, so
        // a detached instance lets Back pass through.
        return isAdded();
    }
}
