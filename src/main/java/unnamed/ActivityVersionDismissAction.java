/*
 * Stores false in the default shared preferences under the running app's version name, so that
 * version counts as already handled. The constructor fixes a mode, a MainActivity used as the
 * Context, and a PackageInfo giving the key. invoke receives the MaterialDialog, branches on the
 * mode and returns Unit.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bravavia.sylatix.activities.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.preference.PreferenceManager;

/**
 * Dialog callback that marks the current version name as already shown in the default
 * preferences; mode 1 also dismisses the dialog first.
 */
public final class ActivityVersionDismissAction extends Lambda implements Function1 {

    /**
     * Cast to PackageInfo on every invoke; its versionName is the preference key.
     */
    public final Object packageInfo;

    /**
     * Used directly as the Context, so anything other than a MainActivity fails with
     * ClassCastException.
     */
    public final Object host;

    /**
     * 0 leaves the dialog open, 1 dismisses it first, and any other value reaches throw null.
     */
    public final int mode;


    @Override
    public final Object invoke(Object dialog) {

        switch (this.mode) {
            case 0:
                MaterialDialog dismissedDialog = (MaterialDialog) dialog;
                Intrinsics.checkNotNullParameter(dismissedDialog, "v");

                Context context = ((MainActivity) host);

                String versionName = ((PackageInfo) packageInfo).versionName;

                Intrinsics.checkNotNullParameter(context, "contect1");
                // A missing key reads as true. The first call for version "2.1" writes false, and
                // later calls read false and skip the write.
                if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean(versionName, true)) {
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                    Intrinsics.checkNotNullExpressionValue(editor, "getDefaultSharedPreferences(context2).edit()");
                    editor.putBoolean(versionName, false);
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background.
                    editor.apply();
                }

                return Unit.INSTANCE;
            case 1:
                MaterialDialog clickedDialog = (MaterialDialog) dialog;
                Intrinsics.checkNotNullParameter(clickedDialog, "v");

                // The dialog closes before the casts and the preference write run, so it stays
                // closed even if they throw.
                clickedDialog.dismiss();
                Context hostContext = ((MainActivity) host);
                String appVersionName = ((PackageInfo) packageInfo).versionName;

                Intrinsics.checkNotNullParameter(hostContext, "contect1");
                if (PreferenceManager.getDefaultSharedPreferences(hostContext).getBoolean(appVersionName, true)) {
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(hostContext).edit();
                    Intrinsics.checkNotNullExpressionValue(editor, "getDefaultSharedPreferences(context2).edit()");
                    editor.putBoolean(appVersionName, false);
                    editor.apply();
                }

                return Unit.INSTANCE;
            default:
                // Raises a NullPointerException for an unsupported mode.
                throw null;
        }
    }

    public ActivityVersionDismissAction(int mode, Object host, Object packageInfo) {
        super(1);
        this.mode = mode;
        this.host = host;
        this.packageInfo = packageInfo;
    }
}
