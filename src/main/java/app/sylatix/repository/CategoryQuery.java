package app.sylatix.repository;

import b.h.e.w.w;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;

/**
 * Holds the query that FetchCategoriesCoroutine reads the categories from. The no-argument
 * constructor builds it once, when the instance is constructed.
 */
public final class CategoryQuery {

    public final w categoryQuery;

    public CategoryQuery() {
        categoryQuery =
             FirebaseFirestore
                    .d()
                    .a("categories")
                    .i("display", true);
    }

    /**
     * Reads every category of the given collection.
     */
    public CategoryQuery(CollectionReference categoryQuery) {
        this.categoryQuery = categoryQuery;
    }

}
