/*
 * Robolectric tests of the profile screen and of the favourites list reached from it. Before each
 * test, a user with a small photo is signed in and given a user document, and MainActivity is set
 * up. Each test then clicks from the home screen to the profile and beyond. Favourites come from
 * the URL-encoded JSON in the favorites preference, which cache writes, and user fields are read
 * back from the user's Firestore document.
 */
package app.caption

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.*
import android.net.Uri
import android.os.Looper
import android.view.*
import android.webkit.WebView
import app.caption.license.*
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.getInputField
import com.bravavia.sylatix.R
import com.bravavia.sylatix.activities.MainActivity
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthCredential
import com.google.firebase.firestore.FirebaseFirestore
import java.io.File
import java.net.URLEncoder
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

import androidx.preference.PreferenceManager

/** Profile and favourites as the app opens them: MainActivity, signed in, the profile button. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)
    /**
     * The installed version name, which is also used as a preference key.
     */
    private val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName!!
    private val controller = Robolectric.buildActivity(MainActivity::class.java)
    private lateinit var uid: String

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun current() = controller.get().fragmentManager.findFragmentById(R.id.rootFrame)
    private fun field(name: String) = FirebaseFirestore.getInstance().document("users/$uid").get().result.get(name)
    /**
     * Joins the JSON objects with Kotlin's List.toString, which gives [a, b], a valid JSON array;
     * the caption ids are the indexes. Example: cache("A") stores the URL-encoding of
     * [{"text":"A","caption_id":"0","category_id":"c"}].
     */
    private fun cache(vararg texts: String) = prefs.edit().putString("favorites", URLEncoder.encode(
        texts.mapIndexed { i, t -> """{"text":"$t","caption_id":"$i","category_id":"c"}""" }.toString(), "UTF-8")).commit()
    private fun shown(f: FavoritesFragment) = f.captionsAdapter.captions.map { it.text }
    /**
     * Item rows sit under the list's first child.
     */
    private fun rows(f: FavoritesFragment) = f.favoritesLayoutBinding.favoritesRv.getChildAt(0) as ViewGroup
    private fun empty(f: FavoritesFragment) = f.favoritesLayoutBinding.noResultsLayout.root.visibility == View.VISIBLE
    private fun back(f: FavoritesFragment) { f.favoritesLayoutBinding.backButton.performClick(); idle() }
    private fun dialog() = ShadowDialog.getLatestDialog() as MaterialDialog
    private fun html(d: MaterialDialog) = shadowOf(d.findViewById<WebView>(R.id.dialog_web)).lastLoadData.data
    private fun str(id: Int) = app.getString(id)
    /**
     * Flag 0 is Base64.DEFAULT. The changelog and licences checks compare this with the data the
     * dialog's WebView loaded.
     */
    private fun asset(name: String) = android.util.Base64.encodeToString(app.assets.open(name).readBytes(), 0)

    @Before fun signIn() {
        FirebaseFirestore.reset(); FirebaseAuth.getInstance().signOut()
        // Clears preferences, then stores false under the version name, the same value that
        // dismissing the changelog writes in profileEntriesOpenTheirScreens.
        prefs.edit().clear().putBoolean(version, false).commit()
        val photo = File(app.cacheDir, "me.png")
        // A 4x4 PNG serves as the account photo, which profileShowsTheUserVersionAndStoredRating
        // expects to find as a bitmap layer.
        photo.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 0, it) }
        GoogleSignInAccount("tok", "Ada Lovelace", "ada@example.com", Uri.fromFile(photo))
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthCredential("tok", null)); idle()
        // field reads the user document under this uid.
        uid = FirebaseAuth.getInstance().currentUser.uid
        FirebaseFirestore.put("users/$uid", mapOf("name" to "Ada"))
        controller.setup(); idle()
    }

    private fun openProfile(): ProfileFragment =
        (current() as CategoriesFragment).categoriesLayoutBinding.profileButton.performClick().let { idle(); current() as ProfileFragment }
    /**
     * The default argument opens the profile only when no screen is passed. After going back,
     * callers pass current() to reuse the profile already shown.
     */
    private fun openFavorites(p: Any? = openProfile()) = (p as ProfileFragment).profileBinding.favouritesPanel.performClick().let { idle(); current() as FavoritesFragment }

    @Test fun favouritesListTheCacheOrTheEmptyStateAndBackReturns() {
        openFavorites().let { assertTrue(empty(it)); back(it) }
        // A value that is not valid encoded JSON also gives the empty state rather than a crash.
        prefs.edit().putString("favorites", "%7Bnot json").commit()
        openFavorites(current()).let { assertTrue(empty(it)); back(it) }
        cache("Sunny day", "Rainy night")
        val favorites = openFavorites(current())
        assertEquals(listOf("Sunny day", "Rainy night"), shown(favorites))
        // Both favourites are laid out as rows.
        assertEquals(2, rows(favorites).childCount)
        assertFalse(empty(favorites))
        back(favorites)
        assertTrue(current() is ProfileFragment)
    }

    @Test fun typingFiltersByCaseInsensitiveSubstring() {
        cache("Sunny day", "Rainy night", "SUNSET")
        val favorites = openFavorites()
        val search = favorites.favoritesLayoutBinding.fsearchEt
        search.setText("sun")
        // Matching ignores case, so sun finds both Sunny day and SUNSET.
        assertEquals(listOf("Sunny day", "SUNSET"), shown(favorites))
        search.setText("snow")
        // No match shows the empty layout.
        assertTrue(empty(favorites))
        search.setText("NIGHT")
        assertEquals(listOf("Rainy night"), shown(favorites))
        assertFalse(empty(favorites))
    }

    @Test fun removingAFavouriteRewritesTheCacheTheScreenReads() {
        // Text with &, %, + and a non-ASCII letter checks that the cache survives encoding after
        // it is rewritten.
        cache("Tea & cake 100% +1 café", "Rainy night")
        val favorites = openFavorites()
        // Unfavouriting the second row rewrites the cache, which the reopened screen reads back.
        rows(favorites).getChildAt(1).findViewById<View>(R.id.favouriteButton).performClick(); idle()
        back(favorites)
        assertEquals(listOf("Tea & cake 100% +1 café"), shown(openFavorites(current())))
    }

    @Test fun profileShowsTheUserVersionAndStoredRating() {
        // appRating is read into the stars when the profile opens.
        prefs.edit().putFloat("appRating", 4f).commit()
        val b = openProfile().profileBinding
        assertEquals("Ada Lovelace", b.userNameInput.text.toString())
        assertEquals("ada@example.com", b.userEmailText.text.toString())
        assertEquals(version, b.versionText.text.toString())
        assertEquals(4f, b.rateStars.rating)
        // The photo is shown through a crossfade whose second layer is the loaded bitmap.
        assertTrue((b.sliderProfilePic.drawable as TransitionDrawable).getDrawable(1) is BitmapDrawable)
    }

    @Test fun ratingAboveThreeStoresItAndLaunchesTheReviewFlow() {
        // A rating above 3 is stored both as a float preference and as the string 4.0 in the user
        // document. It starts the review flow and opens no dialog.
        openProfile().profileBinding.rateStars.rating = 4f; idle()
        assertEquals(4f, prefs.getFloat("appRating", 0f))
        assertEquals("4.0", field("rating"))
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("ProfileFragment").any { it.msg == "Completed flow  isSuccessfultrue" })
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test fun ratingOfThreeOpensTheReviewInputWhoseDoneStoresIt() {
        // A rating of 3 is stored too, but it opens a review input instead; Done writes the typed
        // text to the review field.
        openProfile().profileBinding.rateStars.rating = 3f; idle()
        assertEquals("3.0", field("rating"))
        val d = dialog()
        assertEquals(str(R.string.review_goes_here), d.view.titleView.text.toString())
        val input = d.getInputField()
        assertEquals(str(R.string.how_can_we_improve), input.hint.toString())
        input.setText("More captions")
        d.view.buttonsLayout.actionButtons[0].apply { assertEquals(str(R.string.done), text.toString()) }.performClick(); idle()
        assertEquals("More captions", field("review"))
    }

    @Test fun profileEntriesOpenTheirScreens() {
        val b = openProfile().profileBinding
        // Removing the version key before opening the changelog lets the later check show that
        // Done writes false under it.
        prefs.edit().remove(version).commit()
        b.changelog.performClick(); idle()
        assertEquals(asset("features.html"), html(dialog()))
        dialog().view.buttonsLayout.actionButtons[0].performClick(); idle()
        assertFalse(prefs.getBoolean(version, true))
        b.licencesandlibraries.performClick(); idle()
        assertEquals(asset("licenses.html"), html(dialog()))
        // Each of the four profile entries opens the favourites list, and going back returns to
        // the profile for the next entry.
        for (entry in listOf(b.favoritesRv, b.favouritesLL, b.favouritesPanel, b.favouritesSummary)) {
            entry.performClick(); idle()
            back(current() as FavoritesFragment)
        }
        val started = shadowOf(controller.get())
        b.feedback.performClick()
        val mail = started.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Feedback on ${str(R.string.app_name)} $version", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        // Feedback uses a chooser around an ACTION_SENDTO mailto intent whose subject includes the
        // app name and version.
        assertEquals(Intent.ACTION_SENDTO to "mailto:", mail.action to mail.dataString)
        for ((entry, page) in listOf(b.termsConditions to "tos.html", b.privacyPolicy to "privacypolicy.html")) {
            entry.performClick()
            val view = started.nextStartedActivity
            // Terms and privacy each open web_url with the page name appended.
            assertEquals(Intent.ACTION_VIEW to str(R.string.web_url) + page, view.action to view.dataString)
        }
        // closeDialog returns to the home categories.
        b.closeDialog.performClick(); idle()
        assertTrue(current() is CategoriesFragment)
    }

    @Test fun tappingTheSignOutIconSignsOutAndRecreates() {
        val old = controller.get()
        val icon = openProfile().profileBinding.signOutLayout.findViewById<View>(R.id.signOutButton)
        // left and top are relative to the parent, so this gives the icon's centre in the parent's
        // coordinates, which is where the down and up events are dispatched.
        val (x, y) = icon.left + icon.width / 2f to icon.top + icon.height / 2f
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            (icon.parent as View).dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, y, 0)) }
        idle()
        assertNull(FirebaseAuth.getInstance().currentUser)
        // Signing out leaves no current user and recreates the activity as a new instance showing
        // the home screen.
        assertTrue(controller.get() !== old && current() is CategoriesFragment)
    }
}
