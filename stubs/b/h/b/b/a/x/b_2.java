// Stand-in for the ads SDK's InitializationStatus under its shortened name: a() maps each adapter
// name to its state.
package b.h.b.b.a.x;

import java.util.Map;

public interface b_2 {
    Map<String, String> a();
}
