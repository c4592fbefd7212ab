package app.listeners

import android.util.Log
import com.bravavia.sylatix.activities.LoginActivity
import com.bravavia.sylatix.models.Favorites
import com.bravavia.sylatix.models.User
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.DocumentSnapshot
import org.json.JSONArray
import org.json.JSONObject
import java.net.URLEncoder

import androidx.preference.PreferenceManager

/**
 * Listener to restore favorites after login
 */
class LoginFavoritesListener(private val activity: LoginActivity) : OnSuccessListener<Any?> {
    override fun onSuccess(documentSnapshot: Any?) {
        val snap = documentSnapshot as DocumentSnapshot
        val TAG = "LoginActivity"
        val user = snap.toObject(User::class.java)
        val test = snap.data
        Log.d(TAG, "${test["favourites"]}")
        if (user != null && user.favourites != null) {
            val caps = user.favourites as List<Favorites>

            // Format as JSONArray and save it in the shared preferences
            val jsonArray = JSONArray()
            for (cap in caps) {
                val jsonObj = JSONObject()
                jsonObj.put("category_id", cap.category_id)
                jsonObj.put("caption_id", cap.caption_id)
                jsonObj.put("text", cap.text)
                jsonArray.put(jsonObj)
            }
            // The JSON is URL-encoded as UTF-8. For example, an empty list "[]" is saved as
            // "%5B%5D".
            val encoded = URLEncoder.encode(jsonArray.toString(), "UTF-8")

            PreferenceManager.getDefaultSharedPreferences(activity).edit().apply {
                putString("favorites", encoded)
                apply()
            }
        }
        // Reached on every snapshot, so success is shown even when nothing was restored.
        activity.showSuccessState()
    }
}
