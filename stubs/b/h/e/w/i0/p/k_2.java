// Stand-in for Firestore's write precondition under its shortened name: a(exists) asks that the
// document exists (or not); b(exists) tells whether a document in that state meets it.
package b.h.e.w.i0.p;

public final class k_2 {
    private final boolean exists;

    private k_2(boolean exists) {
        this.exists = exists;
    }

    public static k_2 a(boolean exists) {
        return new k_2(exists);
    }

    public boolean b(boolean documentExists) {
        return documentExists == exists;
    }
}
