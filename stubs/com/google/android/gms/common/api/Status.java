// Stand-in for Play services' Status: isSuccess() for a code of 0 or below.
package com.google.android.gms.common.api;

public final class Status {
    public static final int SUCCESS = 0;
    public static final int SIGN_IN_CANCELLED = 12501;

    private final int code;

    public Status(int code) {
        this.code = code;
    }

    public boolean isSuccess() {
        return code <= SUCCESS;
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + code + "}";
    }
}
