// Stand-in for Firestore's DocumentReference (com.google.firebase.firestore.DocumentReference): get,
// set and update; key its path (the document key), firestore its FirebaseFirestore.
package com.google.firebase.firestore;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import b.h.e.w.g0.r0;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.core.UserData;
import com.google.firebase.firestore.model.ObjectValue;
import com.google.firebase.firestore.model.mutation.FieldMask;
import com.google.firebase.firestore.model.mutation.PatchMutation;
import com.google.firebase.firestore.model.mutation.Precondition;

public class DocumentReference {
    public final String key;
    public final FirebaseFirestore firestore;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.key = path;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(firestore, r0.path(key + "/" + path, false));
    }

    /** Reads the document; a missing one gives a snapshot whose toObject is null. */
    public Task<DocumentSnapshot> get() {
        return r0.run(() -> new DocumentSnapshot(key, r0.read(key)));
    }

    /** Replaces the document's fields with the data. */
    @SuppressWarnings("unchecked")
    public Task<Void> set(Map<String, Object> data) {
        Map<String, Object> fields = (Map<String, Object>) UserDataReader.parse(data);
        return r0.run(() -> {
            r0.write(key, fields);
            return null;
        });
    }

    /** Sets one field (a dotted path names a nested one); fails with NOT_FOUND when the document is missing. */
    public Task<Void> update(String field, Object value) {
        List<String> path = Arrays.asList(field.split("\\.", -1));
        ObjectValue values = new ObjectValue();
        values.set(path, firestore.userDataReader.parseData(value, new UserData.ParseAccumulator(3).rootContext().childContext(path)));
        PatchMutation patch = new PatchMutation(key, values, FieldMask.fromSet(Set.of(path)), Precondition.exists(true), Collections.emptyList());
        return firestore.client.write(Collections.singletonList(patch));
    }
}
