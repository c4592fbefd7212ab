package app.sylatix.repository;

import b.h.e.w.w;

import com.google.firebase.firestore.FirebaseFirestore;

/**
 * Each instance builds its query once, when it is constructed.
 */
public final class CategoryQuery {

    public final w categoryQuery =
             FirebaseFirestore
                    .d()
                    .a("categories")
                    .i("display", true);

}
