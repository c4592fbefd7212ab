// Stand-in for Firebase's FirebaseFirestore (com.google.firebase.firestore.FirebaseFirestore):
// getInstance(), collection(path), document(path); userDataReader reads user data, client applies
// writes.
package com.google.firebase.firestore;

import java.util.Map;

import b.h.e.w.g0.r0;
import com.google.firebase.firestore.core.FirestoreClient;

/**
 * One in-memory store for the process: each document by its full path ("categories/beach",
 * "categories/beach/captions/c1"). Reads and writes finish before their task is returned (a
 * b.h.b.b.m.d0), so await() works on any thread; listeners run on their executors, the main looper
 * for the adders that take none.
 * <p>
 * It starts empty, or from the JSON file named by {@code -Dsylatix.firestore.seed=/path/data.json}:
 * <pre>
 * { "categories": { "beach": { "text": "Beach", "srno": 1, "display": true, "tags": ["Beach"],
 *                              "__collections": { "captions": { "c1": { "text": "...", "srno": 1 } } } } },
 *   "users": { "uid1": { "name": "Ann", "created": { "__timestamp": 1700000000000 } } } }
 * </pre>
 * Top level: collection name to documents by id; "__collections" in a document holds its
 * sub-collections the same way. Whole numbers are stored as Long, others as Double, and
 * {"__timestamp": epoch millis} is a com.google.firebase.Timestamp.
 * <p>
 * Tests: {@link #reset()} empties the store, {@link #put} writes a document, {@link #load} adds a seed
 * text, and setting {@link #failNext} makes the next read or write fail with that exception.
 */
public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    /** When set, the next read or write fails with this exception (and it is cleared). */
    public static volatile Exception failNext;

    public final UserDataReader userDataReader = new UserDataReader();
    public final FirestoreClient client = new FirestoreClient();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(this, r0.path(path, false));
    }

    public DocumentReference document(String path) {
        return new DocumentReference(this, r0.path(path, true));
    }

    public static void reset() {
        r0.reset();
        failNext = null;
    }

    @SuppressWarnings("unchecked")
    public static void put(String documentPath, Map<String, ?> fields) {
        r0.write(r0.path(documentPath, true), (Map<String, Object>) UserDataReader.parse(fields));
    }

    public static void load(String json) throws org.json.JSONException {
        r0.load(json);
    }
}
