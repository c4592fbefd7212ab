// Stand-in for the ads SDK's request-builder internals under their shortened name: d the test
// device ids.
package b.h.b.b.h.a;

import java.util.HashSet;

public class i1 {
    public final HashSet<String> d = new HashSet<>();
}
