/*
 * Drives the sign-in flow from the home screen's profile button through LoginActivity using
 * Robolectric. Each test starts signed out with Firestore, logged analytics events and default
 * preferences cleared. openLogin builds MainActivity, taps the profile button and builds
 * LoginActivity from the started intent. signIn taps the button and answers the sign-in request
 * directly. The tests then check the users document, the cached favourites, the analytics event,
 * the animation resource and when the screen finishes.
 */
package com.bravavia.sylatix

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import b.h.b.b.b.a.f.d.g_2
import b.h.e.w.g0.r0
import com.airbnb.lottie.LottieAnimationView
import com.bravavia.sylatix.activities.LoginActivity
import com.bravavia.sylatix.activities.MainActivity
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.Timestamp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthCredential
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.net.URLDecoder
import java.util.concurrent.TimeUnit

import androidx.preference.PreferenceManager

/** Sign-in as the app opens it: the profile button while signed out, then LoginActivity. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    /**
     * Looked up on every access, so each test sees the preferences of the current application.
     */
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    @Before
    fun clean() {
        FirebaseAuth.getInstance().signOut()
        FirebaseFirestore.reset()
        FirebaseAnalytics.LOGGED_EVENTS.clear()
        // commit is used rather than apply so that the clear has finished before the activities
        // read preferences.
        prefs.edit().clear().commit()
    }

    private fun openLogin(): LoginActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<View>(R.id.profileButton).performClick()
        val intent = shadowOf(main).nextStartedActivity
        return Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
    }

    /** Taps sign-in and answers the sign-in intent with [account] (none: a failed result). */
    private fun signIn(login: LoginActivity, account: GoogleSignInAccount?) {
        login.findViewById<View>(R.id.sign_in_button).performClick()
        val started = shadowOf(login).nextStartedActivityForResult
        // With a null account the result is still RESULT_OK. The failure comes only from the
        // missing account extra, not from the result code.
        val data = Intent().apply { if (account != null) putExtra(g_2.EXTRA_SIGN_IN_ACCOUNT, account) }
        shadowOf(login).receiveResult(started.intent, Activity.RESULT_OK, data)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun anim(login: LoginActivity) = login.findViewById<LottieAnimationView>(R.id.successfulAnimationView)

    /**
     * Signs in once with the token just to learn the uid it maps to, then signs out. This lets a
     * users document be seeded at that path before the screen signs in with the same token.
     */
    private fun uidFor(idToken: String): String {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthCredential(idToken, null))
        return FirebaseAuth.getInstance().currentUser!!.uid.also { FirebaseAuth.getInstance().signOut() }
    }

    /**
     * The error state shows a visible proceed button labelled Try again later, plays the error
     * animation and hides the sign-in button.
     */
    private fun assertErrorState(login: LoginActivity) {
        assertEquals(View.VISIBLE, login.proceedButton.visibility)
        assertEquals("Try again later", login.proceedButton.text.toString())
        assertEquals(R.raw.error, anim(login).animationResource)
        assertEquals(View.GONE, login.signInButton.visibility)
    }

    @Test
    fun opensWithSignInButtonAndProceedHidden() {
        val login = openLogin()
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.sign_in_button).visibility)
        assertEquals(View.GONE, login.findViewById<View>(R.id.proceedButton).visibility)
    }

    @Test
    fun tapPlaysLoadingAndStartsSignInIntent() {
        val login = openLogin()
        login.findViewById<View>(R.id.sign_in_button).performClick()
        val started = shadowOf(login).nextStartedActivityForResult
        // The sign-in request is started with request code 1.
        assertEquals(1, started.requestCode)
        assertEquals(g_2.ACTION_SIGN_IN, started.intent.action)
        assertEquals(R.raw.loading, anim(login).animationResource)
        // The loading animation must be both playing and visible as soon as the button is tapped.
        assertTrue(anim(login).isAnimating && anim(login).isShown)
    }

    @Test
    fun newUserGetsDocumentAndScreenClosesAfterSuccess() {
        val login = openLogin()
        signIn(login, GoogleSignInAccount("tok-new", "Ann", "ann@x.org", null))
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        assertEquals("Ann", FirebaseAuth.getInstance().currentUser!!.displayName)
        val doc = r0.read("users/$uid")
        assertEquals(listOf("", "", uid, "normal"), listOf(doc["name"], doc["email"], doc["uid"], doc["profile"]))
        assertTrue(doc["createdOn"] is Timestamp)
        assertEquals(R.raw.successful_anim, anim(login).animationResource)
        // A signup event is logged with the same uid under firebaseuid.
        assertTrue(FirebaseAnalytics.LOGGED_EVENTS.any { it.name == "signup" && it.params.getString("firebaseuid") == uid })
        // At 2900 ms the screen is still open. By 3000 ms it is finishing.
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS)
        assertFalse(login.isFinishing)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertTrue(login.isFinishing)
    }

    @Test
    fun existingUserIsPatchedAndFavouritesCached() {
        val uid = uidFor("tok-old")
        val fav = mapOf("category_id" to "beach", "caption_id" to "c1", "text" to "Sun")
        // The profile is seeded as pro so the test can show that sign-in overwrites it.
        FirebaseFirestore.put("users/$uid", mapOf("name" to "Old", "profile" to "pro", "favourites" to listOf(fav)))
        // The fbtoken preference is copied into the document's token field during sign-in.
        prefs.edit().putString("fbtoken", "push-1").commit()
        val login = openLogin()
        signIn(login, GoogleSignInAccount("tok-old", "Bob", "bob@x.org", null))
        val doc = r0.read("users/$uid")
        // The existing document is patched: name and email are taken from the account and profile
        // is reset to normal.
        assertEquals(listOf("Bob", "bob@x.org", uid, "normal", "push-1"),
            listOf(doc["name"], doc["email"], doc["uid"], doc["profile"], doc["token"]))
        assertTrue(doc["last_logged_on"] is Timestamp)
        // No createdOn is added to an existing document; last_logged_on is set instead.
        assertEquals(null, doc["createdOn"])
        val cached = URLDecoder.decode(prefs.getString("favorites", null), "UTF-8")
        // The favourites are cached as URL-encoded JSON, with keys in the order category_id,
        // caption_id, text, whatever order they were seeded in.
        assertEquals("""[{"category_id":"beach","caption_id":"c1","text":"Sun"}]""", cached)
        assertEquals(R.raw.successful_anim, anim(login).animationResource)
    }

    @Test
    fun failedResultOrSignInShowsErrorState() {
        val login = openLogin()
        // A result without an account leaves nobody signed in.
        signIn(login, null)
        assertErrorState(login)
        assertEquals(null, FirebaseAuth.getInstance().currentUser)
        val again = openLogin()
        // An account with an empty token also ends in the error state, on a fresh screen.
        signIn(again, GoogleSignInAccount("", "Cy", "cy@x.org", null))
        assertErrorState(again)
    }
}
