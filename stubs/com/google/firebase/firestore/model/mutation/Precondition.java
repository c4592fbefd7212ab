// Stand-in for Firestore's Precondition: exists(exists) asks that the document exists (or not);
// isValidFor(exists) tells whether a document in that state meets it.
package com.google.firebase.firestore.model.mutation;

public final class Precondition {
    private final boolean exists;

    private Precondition(boolean exists) {
        this.exists = exists;
    }

    public static Precondition exists(boolean exists) {
        return new Precondition(exists);
    }

    public boolean isValidFor(boolean documentExists) {
        return documentExists == exists;
    }
}
