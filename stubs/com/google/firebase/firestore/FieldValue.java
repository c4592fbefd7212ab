// Stand-in for Firestore's FieldValue (com.google.firebase.firestore.FieldValue); b.h.e.w.l holds
// the shortened members, and serverTimestamp() is its b.h.e.w.l.a.
package com.google.firebase.firestore;

public abstract class FieldValue extends b.h.e.w.l {
    public static FieldValue serverTimestamp() {
        return (FieldValue) b.h.e.w.l.a;
    }
}
