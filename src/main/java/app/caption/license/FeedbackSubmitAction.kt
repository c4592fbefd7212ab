/*
 * Acts as a MaterialDialog callback that reads the star rating and review text from the dialog's
 * custom view. It adds them as a new document in the Firestore "ratings" collection, along with a
 * server timestamp and the stored fbtoken. On either result, the fragment's loading indicator is
 * hidden and a short toast reports success or failure.
 */
package app.caption.license

import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.Toast
import androidx.preference.PreferenceManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.getCustomView
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.bravavia.sylatix.R

class FeedbackSubmitAction(val fragment: CategoriesFragment) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        // The dialog is dismissed first, but its custom view is still read below.
        dialog.dismiss()
        val customView = dialog.getCustomView()
        val ratingBar = customView.findViewById<View>(R.id.rate_stars) as RatingBar
        val feedback = customView.findViewById<View>(R.id.feedback_rating_dialog) as EditText
        val database = FirebaseFirestore.getInstance()
        val currentUser = FirebaseAuth.getInstance().currentUser
        val map: HashMap<String, Any?> = HashMap<String, Any?>()
        map["rating"] = ratingBar.rating
        map["review"] = feedback.getText().toString()
        // A placeholder the server replaces with its own time when the document is written.
        map["timestamp"] = FieldValue.serverTimestamp()
        // An empty string is stored when no fbtoken is saved.
        map["firebaseId"] = PreferenceManager.getDefaultSharedPreferences(fragment.requireActivity())
            .getString("fbtoken", "")
        database.collection("ratings").add(map)
            .addOnSuccessListener(OnSuccessListener {
                // Both callbacks call hideLoading, so the indicator clears whether the write
                // succeeds or fails.
                fragment.hideLoading()
                Toast.makeText(
                    fragment.requireContext(),
                    "Rating Added Successfully",
                    Toast.LENGTH_SHORT
                ).show()
            })
            .addOnFailureListener(OnFailureListener {
                fragment.hideLoading()
                Toast.makeText(
                    fragment.requireContext(),
                    "Failed to add rating",
                    Toast.LENGTH_SHORT
                ).show()
            })
    }
}
