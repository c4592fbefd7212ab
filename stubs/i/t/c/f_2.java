// Stand-in for kotlin.jvm.internal.DefaultConstructorMarker under its shortened name.
package i.t.c;

public final class f_2 {
    private f_2() {
    }
}
