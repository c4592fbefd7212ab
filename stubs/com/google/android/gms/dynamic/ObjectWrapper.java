// Stand-in for Play services' ObjectWrapper: wraps one object.
package com.google.android.gms.dynamic;

public final class ObjectWrapper {
    public final Object wrapped;

    private ObjectWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }

    public static ObjectWrapper wrap(Object wrapped) {
        return new ObjectWrapper(wrapped);
    }
}
