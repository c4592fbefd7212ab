/*
 * Runs when a Firestore user document arrives: its favourites are rebuilt as a JSON array,
 * URL-encoded and stored under the favorites preference, then the login screen is told to show
 * success, whether or not anything was stored.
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
 * Listener for restoring favorites after successful auth
 */
class FavoritesRestoreListener(private val activity: LoginActivity) : OnSuccessListener<Any?> {
    override fun onSuccess(documentSnapshot: Any?) {
        val snap = documentSnapshot as DocumentSnapshot
        val TAG = "LoginActivity"
        val user = snap.toObject(User::class.java)
        val data = snap.data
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
            // Escapes the whole JSON text, so [] is saved as %5B%5D and readers must decode before
            // parsing.
            val encoded = URLEncoder.encode(jsonArray.toString(), "UTF-8")

            PreferenceManager.getDefaultSharedPreferences(activity).edit().apply {
                putString("favorites", encoded)
                // This apply() is the editor's own member, so the write finishes in the
                // background.
                apply()
            }
        }
        activity.showSuccessState()
    }
}
