/*
 * Builds the caption query over the "categories" collection, sorted by srno ascending. sortedQuery
 * keeps that base query so TagCheckedChangeListener can replace query with a tag-filtered version
 * and later restore it.
 */
package app.sylatix.repository;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;

public class FirestoreCaptionRepository implements CaptionRepository {

    public CollectionReference collection;
    public FirebaseFirestore firestore;
    public Query query;

    public String tag = FirestoreCaptionRepository.class.getSimpleName();

    public FirestoreCaptionRepository() {

        this.firestore = (FirebaseFirestore.getInstance());
        this.collection = firestore.collection("categories");


        query = collection
                .orderBy("srno", Query.Direction.ASCENDING);
        // sortedQuery has no initializer, so this assignment stands even though the field is
        // declared below the constructor.
        sortedQuery = query;
    }

    public Query sortedQuery;

}
