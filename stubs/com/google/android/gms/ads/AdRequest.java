// Stand-in for the ads SDK's AdRequest, built from its Builder; it
// holds the request internals j1 built from the builder's i1.
package com.google.android.gms.ads;

import b.h.b.b.h.a.i1;
import b.h.b.b.h.a.j1;

public class AdRequest {
    /** Builder. */
    public static class Builder {
        final i1 values = new i1();

        public Builder() {
        }
    }

    public final j1 request;

    public AdRequest(Builder builder) {
        this.request = new j1(builder.values);
    }
}
