// Stand-in for Play services' OnFailureListener under its shortened name (b is onFailure).
package b.h.b.b.m;

public interface e {
    void b(Exception exception);
}
