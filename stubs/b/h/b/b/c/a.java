// Stand-in for Play services' argument checks and the ads logger under their shortened (merged)
// name: f checkNotEmpty, b checkArgument, j checkNotNull; O3 / I3 log an error, r3 logs info.
package b.h.b.b.c;

import android.util.Log;

public final class a {
    private static final String ADS_TAG = "Ads";

    private a() {
    }

    public static String f(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static void b(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static <T> T j(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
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
