package app.caption.license

import android.util.Log
import android.view.View

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.QuerySnapshot

class ActiveStatusListener(private val fragment: CategoriesFragment) : OnSuccessListener<QuerySnapshot> {
    override fun onSuccess(querySnapshot: QuerySnapshot?) {
        // An empty result leaves the view as it is.
        if (querySnapshot!!.documents!!.isEmpty()) return
        Log.d(fragment.logTag,"${querySnapshot.documents!![0].get("is_active")}")
        // Reads is_active from the first document only. A missing or non-Boolean value leaves the
        // view as it is. The view is only ever shown here, never hidden.
        val isActive = querySnapshot.documents!![0].get("is_active") as? Boolean
        if(isActive == true) {
            fragment.categoriesLayoutBinding.activeView.visibility = View.VISIBLE
        }
    }

}
