// Stand-in for Play services' ConnectionResult: why a connection failed.
package com.google.android.gms.common;

public class ConnectionResult {
    public final int code;

    public ConnectionResult(int code) {
        this.code = code;
    }
}
