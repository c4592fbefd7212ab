package app.listeners

import android.util.Log
import b.h.e.w.g0.u0
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.bravavia.sylatix.activities.LoginActivity
import com.bravavia.sylatix.models.User
import java.util.Collections
import java.util.Objects

import androidx.preference.PreferenceManager

/**
 * Listener for user check after sign in
 */
class UserSetupListener(private val firebaseUser: FirebaseUser,
                        private val activity: LoginActivity,
                        private val db: FirebaseFirestore): OnSuccessListener<Any?> {
    override fun onSuccess(documentSnapshot: Any?) {
        val TAG = "LoginActivity"
        val snap = documentSnapshot as DocumentSnapshot
        val user = snap.toObject(User::class.java)
        // A user found in the snapshot gets a patch to the existing document; otherwise a new
        // document is written.
        if (user != null) {
            Log.d(TAG, user.toString())
            // Update last logged on
            val data = hashMapOf(
                "name" to "${firebaseUser.displayName}",
                "email" to "${firebaseUser.email}",
                "uid" to firebaseUser.uid,
                "profile" to "normal",
                "token" to (PreferenceManager.getDefaultSharedPreferences(activity).getString("fbtoken", "") as String),
                "last_logged_on" to FieldValue.serverTimestamp()
            )
            // The document id is the same uid used when the document is created below, so
            // both branches address one record.
            val userRef = db.collection("users").document(firebaseUser.uid)
            // Parse the fields into a patch of the existing document
            val reader = Objects.requireNonNull(userRef.b_4.f)
            Objects.requireNonNull(data, "Provided update data must not be null.")
            val accumulator = u0(3)
            val rootContext = accumulator.a()
            val fieldValues = b.h.e.w.i0.l()
            for ((key, value) in data) {
                val path = b.h.e.w.k_2.a(key).b_4
                // Values of this type only add their path to the accumulator and put no value in
                // fieldValues.
                if (value is b.h.e.w.l.c_2) {
                    rootContext.a(path)
                    continue
                }
                val parsed = reader.b(value, rootContext.c(path))
                // A null parse result leaves the field out of both the mask and fieldValues.
                if (parsed != null) {
                    rootContext.a(path)
                    fieldValues.h(path, parsed)
                }
            }
            val mask = b.h.e.w.i0.p.c_2(accumulator.b_4)
            val transforms = Collections.unmodifiableList(accumulator.c)
            val client = userRef.b_4.h
            val docKey = userRef.a_4
            // The document has to exist for the update
            val precondition = b.h.e.w.i0.p.k_2.a(true)
            // Success goes to UserProfileSaver and failure to LoginErrorHandler.
            client.c(Collections.singletonList(b.h.e.w.i0.p.j_2(docKey, fieldValues, mask, precondition, transforms)))
                .continueWith(b.h.e.w.l0.m.b_4, b.h.e.w.l0.u.c)
                .addOnSuccessListener(UserProfileSaver(db, firebaseUser, activity))
                .addOnFailureListener(LoginErrorHandler(activity))
        } else {
            // If user wasn't found then create a new one
            val data = hashMapOf(
                "name" to "",
                "email" to "",
                "uid" to firebaseUser.uid,
                "profile" to "normal",
                "createdOn" to FieldValue.serverTimestamp()
            )
            val userRef = db.collection("users").document(firebaseUser.uid)
            // On this path name and email are stored as empty strings and no token is written.
            userRef.set(data)
                .addOnSuccessListener(UserDocumentWriter(db, firebaseUser, activity))
                .addOnFailureListener(LoginWriteErrorHandler(activity))
        }
    }
}
