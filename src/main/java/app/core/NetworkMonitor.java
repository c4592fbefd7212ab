/*
 * Turns network connectivity callbacks into a shared LiveData flag: onAvailable posts true and
 * onLost posts false to GlobalApp.networkAvailable, so any observer of that flag can react without
 * talking to ConnectivityManager itself.
 */
package app.core;

import android.net.ConnectivityManager;
import android.net.Network;
import android.util.Log;

import com.bravavia.sylatix.GlobalApp;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkMonitor extends ConnectivityManager.NetworkCallback {
    public final GlobalApp app;

    @Override
    public void onAvailable(@org.jetbrains.annotations.NotNull Network network) {
        Intrinsics.checkNotNullParameter(network, "network");

        Log.i("internetConnection", "Internet Available");
        // publish the new connectivity state to observers
        GlobalApp.networkAvailable.postValue(Boolean.TRUE);

    }

    @Override
    public void onLost(@org.jetbrains.annotations.NotNull Network network) {
        Intrinsics.checkNotNullParameter(network, "network");

        Log.i("internetConnection", "Internet Lost");
        // postValue may be called from any thread; if several posts arrive before the main thread
        // runs, observers get only the latest value.
        GlobalApp.networkAvailable.postValue(Boolean.FALSE);



    }

    public NetworkMonitor(GlobalApp app) {
        this.app = app;
    }
}
