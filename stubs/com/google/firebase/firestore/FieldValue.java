// Stand-in for Firestore's FieldValue: serverTimestamp() is the server-timestamp sentinel;
// DeleteFieldValue is the type of the delete sentinel (an update drops a field given it).
package com.google.firebase.firestore;

public abstract class FieldValue {
    private static final FieldValue SERVER_TIMESTAMP = new ServerTimestampFieldValue();

    public static FieldValue serverTimestamp() {
        return SERVER_TIMESTAMP;
    }

    /** The delete sentinel's type. */
    public static final class DeleteFieldValue extends FieldValue {
    }

    /** The server-timestamp sentinel: written as the time of the write (a Timestamp). */
    public static final class ServerTimestampFieldValue extends FieldValue {
    }
}
