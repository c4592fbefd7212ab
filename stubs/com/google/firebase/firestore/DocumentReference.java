// Stand-in for Firestore's DocumentReference (com.google.firebase.firestore.DocumentReference): get,
// set and update; a_4 its path (the document key), b_4 its FirebaseFirestore.
package com.google.firebase.firestore;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import b.h.e.w.g0.r0;
import b.h.e.w.g0.t0;
import b.h.e.w.g0.u0;
import b.h.e.w.i0.l;
import b.h.e.w.i0.p.j_2;
import b.h.e.w.i0.p.k_2;

import com.google.android.gms.tasks.Task;

public class DocumentReference {
    public final String a_4;
    public final FirebaseFirestore b_4;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.b_4 = firestore;
        this.a_4 = path;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(b_4, r0.path(a_4 + "/" + path, false));
    }

    /** Reads the document; a missing one gives a snapshot whose toObject is null. */
    public Task<DocumentSnapshot> get() {
        return r0.run(() -> new DocumentSnapshot(a_4, r0.read(a_4)));
    }

    /** Replaces the document's fields with the data. */
    @SuppressWarnings("unchecked")
    public Task<Void> set(Map<String, Object> data) {
        Map<String, Object> fields = (Map<String, Object>) t0.parse(data);
        return r0.run(() -> {
            r0.write(a_4, fields);
            return null;
        });
    }

    /** Sets one field (a dotted path names a nested one); fails with NOT_FOUND when the document is missing. */
    public Task<Void> update(String field, Object value) {
        List<String> path = Arrays.asList(field.split("\\.", -1));
        l values = new l();
        values.h(path, b_4.f.b(value, new u0(3).a().c(path)));
        j_2 patch = new j_2(a_4, values, new b.h.e.w.i0.p.c_2(Set.of(path)), k_2.a(true), Collections.emptyList());
        return b_4.h.c(Collections.singletonList(patch));
    }
}
