// Stand-in for Play services' ConnectionResult under its shortened name: why a connection failed.
package b.h.b.b.e;

public class b_2 {
    public final int code;

    public b_2(int code) {
        this.code = code;
    }
}
