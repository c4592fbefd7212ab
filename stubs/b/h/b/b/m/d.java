// Stand-in for Play services' OnCompleteListener under its shortened name (a is onComplete).
package b.h.b.b.m;

public interface d {
    void a(i_2 task);
}
