// Stand-in for Firebase Auth's FirebaseUser under its shortened name: N() / getUid() the uid,
// H() the display name, I() the email, L() the provider data.
package b.h.e.p;

import java.util.Collections;
import java.util.List;

public class s {
    private final String uid;
    private final String name;
    private final String email;
    private final List<h0> providerData;

    public s(String uid, String name, String email, List<h0> providerData) {
        this.uid = uid;
        this.name = name;
        this.email = email;
        this.providerData = Collections.unmodifiableList(providerData);
    }

    public String N() {
        return uid;
    }

    public String getUid() {
        return uid;
    }

    public String H() {
        return name;
    }

    public String I() {
        return email;
    }

    public List<h0> L() {
        return providerData;
    }

    @Override
    public String toString() {
        return "user " + uid + " " + name + " " + email;
    }
}
