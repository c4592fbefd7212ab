/*
 * Handles the fetched user document after login by copying its favourites into local preferences
 * and then switching the login screen to its success state. A null user or a null favourites list
 * skips only the storing step.
 */
package app.listeners

import android.util.Log
import com.bravavia.sylatix.activities.LoginActivity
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
        val data = snap.data
        // Logs only the favourites entry of the raw field map, before any mapping to User.
        Log.d(TAG, "${data["favourites"]}")
        if (user != null && user.favourites != null) {
            val favourites = user.favourites

            // Format as JSONArray and save it in the shared preferences
            val jsonArray = JSONArray()
            for (favourite in favourites) {
                val jsonObj = JSONObject()
                jsonObj.put("category_id", favourite.category_id)
                jsonObj.put("caption_id", favourite.caption_id)
                jsonObj.put("text", favourite.text)
                jsonArray.put(jsonObj)
            }
            // Each entry keeps three keys, so two favourites become [{...},{...}]; the whole
            // string is then URL-encoded as UTF-8 before storing.
            val encoded = URLEncoder.encode(jsonArray.toString(), "UTF-8")

            PreferenceManager.getDefaultSharedPreferences(activity).edit().apply {
                putString("favorites", encoded)
                apply()
            }
        }
        activity.showSuccessState()
    }
}
