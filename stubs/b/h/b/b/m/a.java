// Stand-in for Play services' Continuation under its shortened name (a is then).
package b.h.b.b.m;

public interface a<T, R> {
    R a(i_2<T> task) throws Exception;
}
