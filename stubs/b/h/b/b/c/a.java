// Stand-in for the ads SDK's logger under its shortened name: O3 / I3 log an error, r3 logs info.
package b.h.b.b.c;

import android.util.Log;

public final class a {
    private static final String ADS_TAG = "Ads";

    private a() {
    }

    public static void O3(String message, Throwable error) {
        Log.e(ADS_TAG, message, error);
    }

    public static void I3(String message, Throwable error) {
        Log.e(ADS_TAG, message, error);
    }

    public static void r3(String message) {
        Log.i(ADS_TAG, message);
    }
}
