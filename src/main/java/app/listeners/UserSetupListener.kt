/*
 * After sign-in, checks the user's Firestore document and either patches an existing one with
 * current profile fields and a server login timestamp or creates a new minimal record. The patch
 * is built by hand: each field is parsed into values, a field mask and transforms, then written
 * with an exists precondition. Patch results go to UserProfileSaver or LoginErrorHandler; create
 * results go to UserDocumentWriter or LoginWriteErrorHandler.
 */
package app.listeners

import android.util.Log
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FieldPath
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.core.UserData
import com.google.firebase.firestore.model.ObjectValue
import com.google.firebase.firestore.model.mutation.FieldMask
import com.google.firebase.firestore.model.mutation.PatchMutation
import com.google.firebase.firestore.model.mutation.Precondition
import com.google.firebase.firestore.util.Executors
import com.google.firebase.firestore.util.Util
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
        // A non-null user means the snapshot held a document, which the exists precondition below
        // relies on.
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
            val reader = Objects.requireNonNull(userRef.firestore.userDataReader)
            Objects.requireNonNull(data, "Provided update data must not be null.")
            val accumulator = UserData.ParseAccumulator(3)
            val rootContext = accumulator.rootContext()
            val fieldValues = ObjectValue()
            // Every key becomes a field path added to the mask; a delete sentinel is masked
            // without a value, so the patch removes that field.
            for ((key, value) in data) {
                val path = FieldPath.of(key).internalPath
                if (value is FieldValue.DeleteFieldValue) {
                    rootContext.addToFieldMask(path)
                    continue
                }
                val parsed = reader.parseData(value, rootContext.childContext(path))
                // parseData can return null, as for the server timestamp sentinel, whose change
                // travels in accumulator.fieldTransforms instead of fieldValues.
                if (parsed != null) {
                    rootContext.addToFieldMask(path)
                    fieldValues.set(path, parsed)
                }
            }
            // Only masked paths are touched; other fields already on the document, such as
            // createdOn, stay as they are.
            val mask = FieldMask.fromSet(accumulator.fieldMask)
            val transforms = Collections.unmodifiableList(accumulator.fieldTransforms)
            val client = userRef.firestore.client
            val docKey = userRef.key
            // The document has to exist for the update
            val precondition = Precondition.exists(true)
            // If the document is gone, the exists precondition fails the write and
            // LoginErrorHandler receives the error; continueWith first maps the result to a void
            // task on the calling thread.
            client.write(Collections.singletonList(PatchMutation(docKey, fieldValues, mask, precondition, transforms)))
                .continueWith(Executors.DIRECT_EXECUTOR, Util.voidErrorTransformer())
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
            // set() without merge options replaces any document at this id; the new record has
            // empty name and email and a createdOn timestamp instead of last_logged_on.
            val userRef = db.collection("users").document(firebaseUser.uid)
            userRef.set(data)
                .addOnSuccessListener(UserDocumentWriter(db, firebaseUser, activity))
                .addOnFailureListener(LoginWriteErrorHandler(activity))
        }
    }
}
