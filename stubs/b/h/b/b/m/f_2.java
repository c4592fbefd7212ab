// Stand-in for Play services' OnSuccessListener under its shortened name (a is onSuccess).
package b.h.b.b.m;

public interface f_2<T> {
    void a(T result);
}
