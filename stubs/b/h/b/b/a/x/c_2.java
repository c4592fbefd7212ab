// Stand-in for the ads SDK's OnInitializationCompleteListener under its shortened name.
package b.h.b.b.a.x;

public interface c_2 {
    void a(b_2 status);
}
