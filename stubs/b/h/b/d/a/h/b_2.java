// Stand-in for Play Core's OnFailureListener under its shortened name: b(exception).
package b.h.b.d.a.h;

public interface b_2 {
    void b(Exception exception);
}
