package app.listeners;

import android.util.Log;

import com.bravavia.sylatix.R;
import com.bravavia.sylatix.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

public final class ConnectivityObserver implements Observer<Object> {
    public final MainActivity activity;

    @Override
    public final void onChanged(Object o) {

        MainActivity activity = this.activity;
        Boolean connected = (Boolean) o;
        Intrinsics.checkNotNullParameter(activity, "");
        Log.d(activity.TAG, "intenert " + connected);
        if (!connected) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            FragmentTransaction supportFragmentManager1 = supportFragmentManager.beginTransaction();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager1, "supportFragmentManager.beginTransaction()");
            supportFragmentManager1.replace(R.id.rootFrame, activity.helper, null);
            supportFragmentManager1.addToBackStack(null);
            supportFragmentManager1.commit();
        } else if (activity.helper.isAdded()) {
            activity.getSupportFragmentManager().popBackStack();
        }
    }

    public ConnectivityObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
