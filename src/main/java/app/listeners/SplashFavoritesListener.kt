/*
 * On startup, writes the user document's favourites to the favorites preference as a URL-encoded
 * JSON array, then moves the splash screen on to the main screen.
 */
package app.listeners

import com.bravavia.sylatix.activities.SplashActivity
import com.bravavia.sylatix.models.User
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.DocumentSnapshot
import org.json.JSONArray
import org.json.JSONObject
import java.net.URLEncoder

import androidx.preference.PreferenceManager

/**
 * Listener for restoring favorites from Firestore
 */
class SplashFavoritesListener(private val activity: SplashActivity) : OnSuccessListener<Any?> {
    override fun onSuccess(documentSnapshot: Any?) {
        val snap = documentSnapshot as DocumentSnapshot
        // toObject returns null when the snapshot holds no document, so a first-time user goes
        // straight to navigateToMain with nothing stored.
        val user = snap.toObject(User::class.java)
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
            val encoded = URLEncoder.encode(jsonArray.toString(), "UTF-8")

            // The editor's apply() is asynchronous, so navigateToMain may run before the write
            // reaches disk, though reads through the same preferences object already see it.
            PreferenceManager.getDefaultSharedPreferences(activity).edit().apply {
                putString("favorites", encoded)
                apply()
            }
        }
        activity.navigateToMain()
    }
}
