package app.sylatix.repository;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;

/**
 * Holds the query that FetchCategoriesCoroutine reads the categories from. The no-argument
 * constructor builds it once, when the instance is constructed.
 */
public final class CategoryQuery {

    public final Query categoryQuery;

    public CategoryQuery() {
        categoryQuery =
             FirebaseFirestore
                    .getInstance()
                    .collection("categories")
                    .whereEqualTo("display", true);
    }

    /**
     * Reads every category of the given collection.
     */
    public CategoryQuery(CollectionReference categoryQuery) {
        this.categoryQuery = categoryQuery;
    }

}
