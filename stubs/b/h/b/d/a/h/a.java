// Stand-in for Play Core's OnCompleteListener under its shortened name: a(task).
package b.h.b.d.a.h;

public interface a {
    void a(r task);
}
