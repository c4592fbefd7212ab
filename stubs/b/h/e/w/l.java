// Stand-in for Firestore's FieldValue under its shortened name: a is the server-timestamp value,
// c_2 the type of the delete sentinel (an update drops a field given it).
// com.google.firebase.firestore.FieldValue extends it with serverTimestamp().
package b.h.e.w;

public abstract class l {
    public static final l a = new ServerTimestamp();

    /** The delete sentinel's type. */
    public static final class c_2 extends com.google.firebase.firestore.FieldValue {
    }

    /** The server-timestamp sentinel: written as the time of the write (a Timestamp). */
    public static final class ServerTimestamp extends com.google.firebase.firestore.FieldValue {
    }
}
