/*
 * Robolectric tests that open MainActivity, tap a category card on the home list and check the
 * captions screen it shows. They cover paging, tag chips, copy, share, favourites and the
 * analytics events logged. Each test starts from the Firestore data seeded in reset, with
 * analytics events, sign-in and preferences cleared. Because loads finish asynchronously, the
 * tests wait by idling the main looper in a loop until a condition holds.
 */
package app.caption

import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.caption.license.CaptionsFragment
import app.caption.license.CategoriesFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.bravavia.sylatix.R
import com.bravavia.sylatix.activities.LoginActivity
import com.bravavia.sylatix.activities.MainActivity
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthCredential
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URLDecoder

import androidx.preference.PreferenceManager

/** The captions screen as the app opens it, from a tap on a category card. */
@RunWith(RobolectricTestRunner::class)
class CaptionsJobsTest {
    private lateinit var activity: MainActivity
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    @Before fun reset() {
        // Runs before each test, so that copy_count, cached favorites, the signed-in user and
        // logged events from one test do not carry into the next.
        FirebaseFirestore.reset(); FirebaseAnalytics.LOGGED_EVENTS.clear(); FirebaseAuth.getInstance().signOut(); prefs.edit().clear().commit()
        // Category c1 has the tags sun and sea, and the category named empty has none. The 21
        // captions seeded next have document keys that run backwards while srno and caption_id run
        // forwards: it = 1 is stored as k21 with caption_id k1 and srno 1. The tests expect
        // caption 1 first, so the screen orders by srno, not by key. Only 4, 8, 12, 16 and 20
        // carry the sun tag.
        category("c1", "Sea", "sun", "sea"); category("empty", "Empty")
        (1..21).forEach { FirebaseFirestore.put("categories/c1/captions/k${22 - it}", mapOf("caption_id" to "k$it", "category_id" to "c1",
            "text" to "caption $it", "srno" to it, "tags" to listOf(if (it % 4 == 0) "sun" else "none"))) }
    }

    private fun category(id: String, text: String, vararg tags: String) = FirebaseFirestore.put("categories/$id",
        mapOf("category_id" to id, "text" to text, "srno" to 1, "display" to true, "tags" to tags.toList()))

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun waitFor(done: () -> Boolean) {
        // Up to 500 rounds of idling plus a 10 ms sleep, about five seconds in all, before failing
        // with timed out.
        repeat(500) { idle(); if (done()) return; Thread.sleep(10) }; throw AssertionError("timed out")
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string.
     */
    private fun find(v: View, text: String): View? = if ((v as? TextView)?.text?.toString() == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }

    private fun open(name: String = "Sea"): CaptionsFragment {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = activity.fragmentManager.findFragmentById(R.id.rootFrame) as CategoriesFragment
        // Waits until more than one category item is present, so both seeded cards can be
        // searched.
        waitFor { home.categoriesAdapter.itemCount > 1 }
        var card = find(home.categoriesLayoutBinding.categoriesRv, name)!!
        // The matched text view may not be clickable itself, so this climbs to the nearest
        // ancestor that has a click listener.
        while (!card.hasOnClickListeners()) card = card.parent as View
        card.performClick(); idle()
        // Returns once captions have arrived or the empty layout is shown, so a category without
        // captions does not time out.
        return (activity.fragmentManager.findFragmentById(R.id.rootFrame) as CaptionsFragment).also { f ->
            waitFor { texts(f).isNotEmpty() || f.bind.noResultsLayout.root.isShown } }
    }

    private val CaptionsFragment.bind get() = captionsUnderCategoriesBinding
    private fun texts(f: CaptionsFragment) = f.captionsAdapter.captions.map { it.text }
    private fun page(n: Iterable<Int>) = n.map { "caption $it" }
    /**
     * Clicks the view with the given id inside child i of the list's first child, and returns that
     * view.
     */
    private fun click(f: CaptionsFragment, i: Int, id: Int) =
        ((f.bind.captionsRv.getChildAt(0) as ViewGroup).getChildAt(i).findViewById<View>(id)).also { it.performClick() }
    /**
     * single fails unless exactly one event with this name was logged.
     */
    private fun event(name: String) = FirebaseAnalytics.LOGGED_EVENTS.single { it.name == name }.params
    /**
     * Scrolls far past the end and waits for the caption count to exceed its earlier value n. It
     * fails by timeout if no further page loads.
     */
    private fun toEnd(f: CaptionsFragment) = texts(f).size.let { n -> f.bind.captionsRv.scrollBy(0, 99999); waitFor { texts(f).size > n } }

    @Test fun tappingCategoryOpensItsCaptions() {
        val f = open()
        // Expects the category_click event to carry the card's text, the fragment to get c1 as its
        // categoryId, and one back-stack entry.
        assertEquals(listOf("Sea", "c1", 1), listOf(event("category_click").getString("category"),
            f.requireArguments().getString("categoryId"), activity.fragmentManager.backStackEntryCount))
    }

    @Test fun captionsPagedWithChipsAndScrollReport() {
        val f = open()
        // The first page holds ten captions.
        assertEquals(page(1..10), texts(f))
        val chips = f.bind.searchTagsLL
        // Chips follow the order of the category's tags.
        assertEquals(listOf("sun", "sea"), (0 until chips.childCount).map { (chips.getChildAt(it) as TextView).text.toString() })
        // Loads two more pages: from 10 to 20 captions, then from 20 to the last one, 21.
        toEnd(f); toEnd(f)
        assertEquals(page(1..21), texts(f))
        activity.onBackPressed(); idle()
        // The scroll report is logged on leaving the screen. With all 21 captions loaded, it is
        // expected to read 20.
        assertEquals("20", event("caption_scrolled_till").getString("scrolled_till"))
    }

    @Test fun categoryWithoutCaptionsShowsEmptyLayout() {
        assertEquals(View.VISIBLE, open("Empty").bind.noResultsLayout.root.visibility)
    }

    @Test fun chipsRefetchFromFirstPageWithAnyCheckedTag() {
        val f = open()
        // Loads a second page first, so the check below shows that the chip restarts from page one
        // rather than appending.
        toEnd(f)
        val sun = f.bind.searchTagsLL.getChildAt(0) as android.widget.CheckBox
        sun.isChecked = true
        waitFor { texts(f).isNotEmpty() }
        // Only the captions whose number is a multiple of 4 carry sun.
        assertEquals(page(listOf(4, 8, 12, 16, 20)), texts(f))
        sun.isChecked = false
        waitFor { texts(f).isNotEmpty() }
        // Unchecking goes back to the unfiltered first page, not to the 20 captions loaded
        // earlier.
        assertEquals(page(1..10), texts(f))
    }

    @Test fun copyCountsUpAndFourthCopyOffersTheAd() {
        val f = open()
        val clip = { activity.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text }
        // Three copies of the second row count copy_count up to 3.
        repeat(3) { click(f, 1, R.id.copyButton) }
        assertEquals("caption 2", clip())
        find(activity.window.decorView, "Successfully copied")!!
        assertEquals(3, prefs.getInt("copy_count", 0))
        click(f, 0, R.id.copyButton)
        // The fourth copy leaves the clipboard unchanged and opens the ad dialog instead.
        assertEquals("caption 2", clip())
        assertEquals(activity.getString(R.string.ad_dialog_title), (ShadowDialog.getLatestDialog() as MaterialDialog).view.titleView.text)
    }

    @Test fun shareOpensChooserWithCaptionAndSubject() {
        click(open(), 2, R.id.shareButton)
        // Share starts a chooser whose EXTRA_INTENT carries the third caption and the share
        // subject.
        val inner = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf("caption 3", activity.getString(R.string.share_subject)),
            listOf(inner.getStringExtra(Intent.EXTRA_TEXT), inner.getStringExtra(Intent.EXTRA_SUBJECT)))
    }

    @Test fun favouriteAddedThenRemovedAndCached() {
        GoogleSignInAccount("t", "Ann", "a@b.c", null)
        // Signs in and creates the user document, because the favourite button needs a signed-in
        // user, as favouriteSignedOutOffersSignUp shows.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthCredential("t", null)); idle()
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        FirebaseFirestore.put("users/$uid", mapOf("name" to "Ann"))
        val f = open()
        val button = click(f, 0, R.id.favouriteButton) as ImageView
        val spinner = (button.parent as View).findViewById<View>(R.id.favoriteProgress)!!
        val icon = { shadowOf(button.drawable).createdFromResId }
        // The spinner shows while the write is in flight. The button becoming visible again marks
        // the end of the write.
        assertEquals(View.VISIBLE, spinner.visibility)
        waitFor { button.visibility == View.VISIBLE }
        assertEquals(1, (FirebaseFirestore.getInstance().document("users/$uid").get().result.get("favourites") as List<*>).size)
        val cached = { URLDecoder.decode(prefs.getString("favorites", ""), "UTF-8") }
        // The preference holds URL-encoded JSON. Decoded, it lists the one favourite with
        // category_id, caption_id and text.
        assertEquals("""[{"category_id":"c1","caption_id":"k1","text":"caption 1"}]""", cached())
        assertEquals(R.drawable.baseline_favorite_24, icon())
        button.performClick(); waitFor { button.visibility == View.VISIBLE }
        // A second tap removes the favourite from the cache and restores the empty heart.
        assertEquals(listOf("[]", R.drawable.baseline_favorite_border_24), listOf(cached(), icon()))
        // Makes the next Firestore call fail. The spinner must then hide and the icon stay
        // unchanged.
        FirebaseFirestore.failNext = FirebaseFirestoreException("offline")
        button.performClick(); waitFor { button.visibility == View.VISIBLE }
        assertEquals(listOf(View.GONE, R.drawable.baseline_favorite_border_24), listOf(spinner.visibility, icon()))
    }

    @Test fun favouriteSignedOutOffersSignUp() {
        click(open(), 0, R.id.favouriteButton)
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertEquals(activity.getString(R.string.signup), dialog.view.titleView.text)
        // The first action button of the sign-up dialog starts LoginActivity.
        dialog.view.buttonsLayout.actionButtons[0].performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
