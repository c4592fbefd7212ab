// Stand-in for the ads SDK's mediation adapter creator under its shortened name; this app has no
// mediation adapters.
package b.h.b.b.h.a;

public class gd {
}
