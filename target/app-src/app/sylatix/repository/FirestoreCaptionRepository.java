package app.sylatix.repository;

import b.h.e.w.w;

import com.google.firebase.firestore.FirebaseFirestore;

/**
 * query and sortedQuery start out as the same query, ordered by "srno" ascending.
 */
public class FirestoreCaptionRepository implements CaptionRepository {

    public b.h.e.w.c_2 collection;
    public FirebaseFirestore firestore;
    public w query;

    public String tag = FirestoreCaptionRepository.class.getSimpleName();

    public FirestoreCaptionRepository() {

        this.firestore = (FirebaseFirestore.d());
        this.collection = firestore.a("categories");


        query = collection
                .c("srno", w.a.ASCENDING);
        // sortedQuery is the unfiltered base. TagCheckedChangeListener rebuilds query from it each
        // time, so the tag filters never stack.
        sortedQuery = query;
    }

    public w sortedQuery;

}
