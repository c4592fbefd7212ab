// Stand-in for Firebase Auth's AuthResult under its shortened name: u() is the signed-in user.
package b.h.e.p;

public class e {
    private final s user;

    public e(s user) {
        this.user = user;
    }

    public s u() {
        return user;
    }
}
