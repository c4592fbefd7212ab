// Stand-in for Firestore's FirestoreClient (FirebaseFirestore.client): write(mutations) applies the
// writes to the store at once and returns the finished task.
package com.google.firebase.firestore.core;

import java.util.List;

import b.h.e.w.g0.r0;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.model.mutation.PatchMutation;

public final class FirestoreClient {
    public Task<Void> write(List<PatchMutation> mutations) {
        return r0.run(() -> {
            r0.commit(mutations);
            return null;
        });
    }
}
