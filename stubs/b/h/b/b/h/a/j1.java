// Stand-in for the ads SDK's built-request internals under their shortened name, made from the
// builder internals i1.
package b.h.b.b.h.a;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class j1 {
    public final Set<String> testDeviceIds;

    public j1(i1 builder) {
        this.testDeviceIds = Collections.unmodifiableSet(new HashSet<>(builder.d));
    }
}
