package app.listeners;

import android.util.Log;

import c.n.b.r;
import c.q.v;

import com.bravavia.sylatix.R;
import com.bravavia.sylatix.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectivityObserver implements v {
    public final MainActivity activity;

    @Override
    public final void a(Object o) {

        MainActivity activity = this.activity;
        Boolean connected = (Boolean) o;
        Intrinsics.checkNotNullParameter(activity, "");
        Log.d(activity.TAG, "intenert " + connected);
        if (!connected) {
            r supportFragmentManager = activity.P();
            c.n.b.a supportFragmentManager1 = new c.n.b.a(supportFragmentManager);
            Intrinsics.checkNotNullExpressionValue((Object) supportFragmentManager1, "supportFragmentManager.beginTransaction()");
            supportFragmentManager1.g(R.id.rootFrame, activity.helper, null);
            supportFragmentManager1.c(null);
            supportFragmentManager1.d();
        } else if (activity.helper.U()) {
            activity.P().X();
        }
    }

    public ConnectivityObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
