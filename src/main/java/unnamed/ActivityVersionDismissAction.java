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

    public final Object packageInfo;

    public final Object host;

    public final int mode;


    @Override
    public final Object invoke(Object dialog) {

        // Modes 0 and 1 differ only in whether the dialog is dismissed first.
        switch (this.mode) {
            case 0:
                MaterialDialog v = (MaterialDialog) dialog;
                Intrinsics.checkNotNullParameter(v, "v");

                Context context12 = ((MainActivity) host);

                String versionName = ((PackageInfo) packageInfo).versionName;

                Intrinsics.checkNotNullParameter(context12, "contect1");
                // A missing key reads as true, so only the first call per version name writes
                // false.
                if (PreferenceManager.getDefaultSharedPreferences(context12).getBoolean(versionName, true)) {

                    Context context2 = ((MainActivity) host);
                    String versionName1 = ((PackageInfo) packageInfo).versionName;

                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context2).edit();
                    Intrinsics.checkNotNullExpressionValue(editor, "getDefaultSharedPreferences(context2).edit()");
                    editor.putBoolean(versionName1, false);
                    // apply() updates the preferences in memory at once and writes to disk in the
                    // background.
                    editor.apply();
                }

                return Unit.INSTANCE;
            case 1:
                MaterialDialog v1 = (MaterialDialog) dialog;
                Intrinsics.checkNotNullParameter(v1, "v");

                v1.dismiss();
                Context context1 = ((MainActivity) host);
                String versionName2 = ((PackageInfo) packageInfo).versionName;

                Intrinsics.checkNotNullParameter(context1, "contect1");
                if (PreferenceManager.getDefaultSharedPreferences(context1).getBoolean(versionName2, true)) {
                    Context context2 = ((MainActivity) host);
                    String versionName1 = ((PackageInfo) packageInfo).versionName;

                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context2).edit();
                    Intrinsics.checkNotNullExpressionValue(editor, "getDefaultSharedPreferences(context2).edit()");
                    editor.putBoolean(versionName1, false);
                    editor.apply();
                }

                return Unit.INSTANCE;
            default:
                // Any mode other than 0 or 1 throws NullPointerException.
                throw null;
        }
    }

    /**
     * host must be a MainActivity, used directly as the Context, and packageInfo a PackageInfo;
     * nothing checks this until the casts in invoke.
     */
    public ActivityVersionDismissAction(int mode, Object host, Object packageInfo) {
        super(1);
        this.mode = mode;
        this.host = host;
        this.packageInfo = packageInfo;
    }
}
