/*
 * Opens the privacy policy page in a viewer app by appending "privacypolicy.html" to the web_url
 * string resource.
 */
package app.caption.license;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bravavia.sylatix.R;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public PrivacyPolicyClickListener(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        // Plain concatenation adds no separator, so web_url must end with a slash for the page
        // name to form a path.
        String url = Intrinsics.stringPlus(this.fragment.requireActivity().getString(R.string.web_url), "privacypolicy.html");
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        // If no app can view the URL, startActivity throws ActivityNotFoundException.
        this.fragment.startActivity(intent);
    }
}
