/*
 * Opens an email chooser for feedback, with the recipient preset and a subject built from the app
 * name and the installed version name. The only checked failure, a missing package, is rethrown
 * unchanged through sneakyThrow.
 */
package app.caption.license;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.bravavia.sylatix.R;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public FeedbackClickListener(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            Intrinsics.checkNotNullParameter(this.fragment, "this$0");
            // SENDTO with a bare mailto: URI limits the chooser to apps that handle email.
            Intent intent = new Intent("android.intent.action.SENDTO");
            intent.setData(Uri.parse("mailto:"));
            intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@app.example"});
            StringBuilder sb = new StringBuilder("Feedback on ");
            sb.append(this.fragment.requireActivity().getString(R.string.app_name)).append(' ');
            // The subject reads "Feedback on ", then the app_name string, one space, then
            // versionName. StringBuilder appends a null versionName as "null".
            sb.append(this.fragment.requireActivity().getPackageManager().getPackageInfo(this.fragment.requireActivity().getPackageName(), 0).versionName);
            intent.putExtra("android.intent.extra.SUBJECT", sb.toString());
            intent.putExtra("android.intent.extra.TEXT", "");
            this.fragment.startActivity(Intent.createChooser(intent, "Send Email"));
        } catch (PackageManager.NameNotFoundException e) {
            // The exception leaves onClick unwrapped, even though onClick declares no checked
            // exceptions.
            throw sneakyThrow(e);
        }
    }

    // rethrows the checked exception as it is, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
