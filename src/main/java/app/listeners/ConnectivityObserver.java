/*
 * Observer on MainActivity's connectivity flag that swaps a helper fragment in and out. On false
 * it replaces the contents of rootFrame with activity.helper and records this on the back stack.
 * On true it pops that entry, but only if the helper is currently added.
 */
package app.listeners;

import android.util.Log;

import com.bravavia.sylatix.R;
import com.bravavia.sylatix.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

public final class ConnectivityObserver implements Observer<Object> {
    public final MainActivity activity;

    @Override
    public final void onChanged(Object value) {

        MainActivity activity = this.activity;
        Boolean connected = (Boolean) value;
        Intrinsics.checkNotNullParameter(activity, "");
        Log.d(activity.TAG, "intenert " + connected);
        if (!connected) {
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            Intrinsics.checkNotNullExpressionValue(transaction, "supportFragmentManager.beginTransaction()");
            transaction.replace(R.id.rootFrame, activity.helper, null);
            // Recording the replace on the back stack is what lets the true branch undo it with a
            // single popBackStack, bringing back the previous fragment.
            transaction.addToBackStack(null);
            transaction.commit();
        } else if (activity.helper.isAdded()) {
            activity.getSupportFragmentManager().popBackStack();
        }
    }

    public ConnectivityObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
