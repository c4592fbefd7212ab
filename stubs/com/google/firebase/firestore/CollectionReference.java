// Stand-in for Firestore's CollectionReference (com.google.firebase.firestore.CollectionReference):
// document, add, and the Query members.
package com.google.firebase.firestore;

import java.security.SecureRandom;
import java.util.Map;

import b.h.e.w.g0.r0;

import com.google.android.gms.tasks.Task;

/**
 * add takes only a Map here, whereas Firestore's add also accepts a plain object and converts it.
 */
public class CollectionReference extends Query {
    private static final String ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    protected CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path);
    }

    public DocumentReference document(String path) {
        return new DocumentReference(firestore, r0.path(this.path + "/" + path, true));
    }

    /** Writes the data as a new document with a random 20-character id. */
    @SuppressWarnings("unchecked")
    public Task<DocumentReference> add(Map<String, Object> data) {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            id.append(ID_CHARS.charAt(RANDOM.nextInt(ID_CHARS.length())));
        }
        DocumentReference document = document(id.toString());
        Map<String, Object> fields = (Map<String, Object>) UserDataReader.parse(data);
        return r0.run(() -> {
            r0.write(document.key, fields);
            return document;
        });
    }
}
