package app.caption.adapter;

import android.app.Activity;
import android.content.Intent;

import com.bravavia.sylatix.activities.LoginActivity;

import i.o;
import i.t.b.l;
import i.t.c.j_2;
import i.t.c.k_2;

/**
 * Dialog button action that opens the login screen.
 */
public final class SignUpDialogAction extends k_2 implements l {
    public final CaptionListAdapter adapter;

    public SignUpDialogAction(CaptionListAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }

    /**
     * Runs when the dialog's sign-up button is tapped. The argument must be the dialog, and
     * LoginActivity starts from the adapter's activity.
     */
    @Override
    public Object m(Object other) {
        j_2.e((b.a.a.e) other, "dialog");
        Activity activity = this.adapter.activity;
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
        return o.a;
    }
}
