/*
 * Reads the first document of a successful Firestore query and shows the categories fragment's
 * active view only when its is_active field is true. It never hides the view, so a false value
 * leaves any earlier visibility unchanged.
 */
package app.caption.license

import android.view.View
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.QuerySnapshot

class ActiveCheckListener(val fragment: CategoriesFragment) : OnSuccessListener<QuerySnapshot> {
    override fun onSuccess(querySnapshot: QuerySnapshot?) {
        // An empty or null result, or a missing is_active, leaves the view as it is.
        if (querySnapshot != null && querySnapshot.size() > 0) {
            // Only the first document is checked; the as? cast turns a missing or non-Boolean
            // field into null.
            val isActive = ((querySnapshot.documents as ArrayList<*>)[0] as DocumentSnapshot)
                .get("is_active") as? Boolean
            if (isActive == true) {
                fragment.categoriesLayoutBinding.activeView
                    .setVisibility(View.VISIBLE)
            }
        }
    }


}
