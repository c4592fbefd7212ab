// Stand-in for Play services' Api: one API a client can be built with, named by its client key.
package com.google.android.gms.common.api;

public final class Api<O> {
    /** Names the client of one API within an API client. */
    public static final class ClientKey {
    }

    public final String name;
    public final ClientKey key;

    public Api(String name, ClientKey key) {
        this.name = name;
        this.key = key;
    }
}
