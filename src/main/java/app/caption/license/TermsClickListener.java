/*
 * Opens the terms of service page in a viewer app, at the web_url string resource followed by
 * "tos.html".
 */
package app.caption.license;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bravavia.sylatix.R;

import kotlin.jvm.internal.Intrinsics;

public final class TermsClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public TermsClickListener(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        // No separator is added, so web_url must end with a slash; otherwise "tos.html" is joined
        // onto the last path segment.
        String url = Intrinsics.stringPlus(this.fragment.requireActivity().getString(R.string.web_url), "tos.html");
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        this.fragment.startActivity(intent);
    }
}
