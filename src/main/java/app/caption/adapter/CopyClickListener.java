package app.caption.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.bravavia.sylatix.GlobalApp;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;

/**
 * Listener for the copy button in each card.
 * This listener copy the text of the card to clipboard.
 */
public final class CopyClickListener implements View.OnClickListener {
    public final CaptionListAdapter adapter;
    public final int position;

    /**
     * Constructor to create an object of the class.
     *
     * @param adapter The adapter to which this class is attached.
     * @param position The position of the card.
     */
    public CopyClickListener(CaptionListAdapter adapter, int position) {
        super();
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * When you press the copy button, the text of the caption that is assigned to this button
     * will be copied to clipboard and a snackbar will be shown to user that the copy was successful.
     * Once the stored copy count exceeds two, the main activity handles the click instead.
     * @param it the copy menu item that represented by a button
     */
    @Override
    public final void onClick(View it) {
        CaptionListAdapter adapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // The analytics event carries the category, the caption text and the stored fbtoken.
        // "user" is an empty string when no token was saved.
        Bundle bundle = new Bundle();
        bundle.putString("category", adapter.captions.get(position).getCategory_id());
        bundle.putString("caption", adapter.captions.get(position).getText());
        FragmentActivity activity = adapter.activity;
        Intrinsics.checkNotNullParameter(activity, "sa");
        Intrinsics.checkNotNullParameter("fbtoken", "jh");
        Intrinsics.checkNotNullParameter("", "defstring");
        bundle.putString("user", PreferenceManager.getDefaultSharedPreferences(activity).getString("fbtoken", ""));
        // firebaseuid is added only when a user object is present, so copies made while signed out
        // are still logged.
        if (FirebaseAuth.getInstance().getCurrentUser() != null) {
            FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
            Intrinsics.checkNotNull(user);
            String firebaseuid = user.getUid();
            bundle.putString("firebaseuid", firebaseuid);
        }

        GlobalApp.getFirebaseAnalytics().logEvent("copy_caption", bundle);
        Log.d("copyyy", " get keycopy_count0");
        // Limit rule: at counts 0, 1 and 2 the caption is copied and the counter goes up. From the
        // fourth click on (count 3 or more), MainActivity.showAdDialog runs and nothing is copied.
        int copy_count = PreferenceManager.getDefaultSharedPreferences(activity).getInt("copy_count", 0);
        if (copy_count > 2) {
            try {
                // An exception from the limit handler is only printed, so it does not end the
                // click with a crash.
                adapter.mainActivity.showAdDialog();
            } catch (Exception exception) {
                exception.printStackTrace();
            }

        } else {
            Object clipboard = adapter.activity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("text label", adapter.captions.get(position).getText());
            Intrinsics.checkNotNull(clipboard);
            ((ClipboardManager)clipboard).setPrimaryClip(clip);
            Snackbar snackbar = Snackbar.make(adapter.activity.getWindow().getDecorView().getRootView(), "Successfully copied", Snackbar.LENGTH_LONG);
            Intrinsics.checkNotNullExpressionValue(snackbar, "make(\n                                            activity.window.decorView.rootView,\n                                            \"Successfully copied\",\n                                            Snackbar.LENGTH_LONG\n                                        )");
            snackbar.show();
            Log.d("copyyy", " get keycopy_count0");
            // The counter goes up only after a real copy. The limit branch leaves it unchanged.
            ++copy_count;
            Log.d("copyyy", "set keycopy_count  value" + copy_count);
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
            Intrinsics.checkNotNullExpressionValue(editor, "getDefaultSharedPreferences(context32).edit()");
            editor.putInt("copy_count", copy_count);
            editor.apply();
        }
    }
}
