// Stand-in for Play services' ObjectWrapper under its shortened name: wraps one object.
package b.h.b.b.f;

public final class b_2 {
    public final Object wrapped;

    public b_2(Object wrapped) {
        this.wrapped = wrapped;
    }
}
