/*
 * Covers app start-up and the main screens through Robolectric: the analytics instance and network
 * callbacks, the splash timing and favourites caching, and the main activity's scheduled job,
 * changelog and exit dialogs. It also covers the offline fragment, the home category list, the
 * home buttons, the rating dialog and the copy-count reset. Each test starts signed out with
 * cleared preferences and analytics events. Firestore is reset to three categories, one of them
 * hidden. Most steps call idle() so posted LiveData values, looper delays and background results
 * are applied before the asserts.
 */
package com.bravavia.sylatix

import android.app.Dialog
import android.app.job.JobScheduler
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import app.caption.license.ActiveStatusListener
import app.caption.license.CategoriesFragment
import app.caption.license.OfflineFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.bravavia.sylatix.activities.LoginActivity
import com.bravavia.sylatix.activities.MainActivity
import com.bravavia.sylatix.activities.SplashActivity
import com.bravavia.sylatix.cloudvision.CloudVisionActivity
import com.bravavia.sylatix.jobs.ResetAdsMidnight
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthCredential
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork
import java.net.URLDecoder
import java.util.concurrent.TimeUnit

import androidx.preference.PreferenceManager

/** The start, the splash, the main screen, the offline screen and the home screen. */
@RunWith(RobolectricTestRunner::class)
class MainJobsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Fetched on each access so writes by the app are always seen.
     */
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(context)

    @Before fun reset() {
        FirebaseFirestore.reset(); FirebaseAuth.getInstance().signOut(); FirebaseAnalytics.LOGGED_EVENTS.clear()
        prefs.edit().clear().commit()
        FirebaseFirestore.put("categories/b", mapOf("category_id" to "b", "text" to "Beach", "srno" to 2, "display" to true, "tags" to listOf("Beach")))
        FirebaseFirestore.put("categories/e", mapOf("category_id" to "e", "text" to "Engagement", "srno" to 1, "display" to true, "tags" to listOf("Engagement")))
        // The hidden category has display false and srno 0, so it would sort first if the display
        // filter were ignored.
        FirebaseFirestore.put("categories/h", mapOf("category_id" to "h", "text" to "Hidden", "srno" to 0, "display" to false))
    }

    /**
     * Advances the main looper clock by two seconds, which covers the delays used by these
     * screens.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
    private fun main(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
    private fun home(activity: MainActivity) = activity.fragmentManager.findFragmentById(R.id.rootFrame) as CategoriesFragment
    /**
     * Collects the text of every TextView depth-first, so the result follows the on-screen child
     * order.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
    private fun signIn() {
        GoogleSignInAccount("token-ann", "Ann", "ann@example.org", null)
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthCredential("token-ann", null)); idle()
    }

    @Test fun startMakesAnalyticsOnceAndNetworkCallbacksFeedTheConnectionState() {
        assertTrue(b.h.e.o.b.a.a === GlobalApp.firebaseAnalytics)
        // The app registers exactly one network callback. Lost and available each update
        // networkAvailable once the looper runs.
        val callbacks = shadowOf(context.getSystemService(ConnectivityManager::class.java)).networkCallbacks
        callbacks.single().onLost(ShadowNetwork.newInstance(1)); idle()
        assertEquals(false, GlobalApp.networkAvailable.value)
        callbacks.single().onAvailable(ShadowNetwork.newInstance(1)); idle()
        assertEquals(true, GlobalApp.networkAvailable.value)
    }

    @Test fun splashShowsVersionAndOpensMainWhenSignedOut() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The version text shows 1.0.
        assertEquals("1.0", splash.findViewById<TextView>(R.id.versionText).text.toString())
        // Nothing is started at 1100 ms. By 1300 ms MainActivity has been started and the splash
        // is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(1100, TimeUnit.MILLISECONDS)
        assertNull(shadowOf(splash).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test fun splashSignedInCachesTheUsersFavouritesThenOpensMain() {
        signIn()
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        FirebaseFirestore.put("users/$uid", mapOf("uid" to uid, "favourites" to listOf(mapOf("caption_id" to "c1", "category_id" to "b", "text" to "Sea & sun"))))
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get(); idle()
        // The favourites are cached in the same URL-encoded JSON form, and the & survives
        // decoding.
        assertEquals("""[{"category_id":"b","caption_id":"c1","text":"Sea & sun"}]""", URLDecoder.decode(prefs.getString("favorites", null), "UTF-8"))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test fun mainScreenShowsHomeSchedulesResetAndShowsChangelogOncePerVersion() {
        val activity = main()
        assertNotNull(home(activity))
        val job = context.getSystemService(JobScheduler::class.java).allPendingJobs.single()
        assertEquals(ResetAdsMidnight::class.java.name, job.service.className)
        // The job's execution window is exactly 20 minutes wide.
        assertEquals(20 * 60 * 1000L, job.maxExecutionDelayMillis - job.minLatencyMillis)
        val changelog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertEquals(context.getString(R.string.changelog), changelog.view.titleView.text.toString())
        // After the changelog is shown, the flag stored under the version name 1.0 is false.
        assertFalse(prefs.getBoolean("1.0", true))
        changelog.dismiss()
        main()
        // A second launch shows no new dialog, so the latest dialog is still the dismissed
        // changelog.
        assertTrue(ShadowDialog.getLatestDialog() === changelog)
        assertNotNull(activity.rewardedInterstitialAd)
    }

    @Test fun backWithEmptyStackAsksToExitAndExitFinishesTheTask() {
        // The changelog flag is cleared beforehand so the latest dialog is the exit prompt.
        prefs.edit().putBoolean("1.0", false).commit()
        val activity = main()
        activity.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertTrue(dialog.isShowing)
        // The second action button closes the prompt without finishing the activity.
        dialog.view.buttonsLayout.actionButtons[1].performClick()
        assertFalse(dialog.isShowing); assertFalse(activity.isFinishing)
        activity.onBackPressed()
        (ShadowDialog.getLatestDialog() as MaterialDialog).view.buttonsLayout.actionButtons[0].performClick()
        assertTrue(activity.isFinishing)
    }

    @Test fun offlineScreenComesOnTheBackStackAndLeavesWhenOnline() {
        val activity = main()
        GlobalApp.networkAvailable.postValue(false); idle()
        assertTrue(activity.fragmentManager.findFragmentById(R.id.rootFrame) is OfflineFragment)
        // The offline fragment is added with one back-stack entry.
        assertEquals(1, activity.supportFragmentManager.backStackEntryCount)
        // Pressing back does not leave the offline fragment.
        activity.onBackPressed(); idle()
        assertTrue(activity.fragmentManager.findFragmentById(R.id.rootFrame) is OfflineFragment)
        GlobalApp.networkAvailable.postValue(true); idle()
        // Coming back online pops the entry and restores the home fragment.
        assertEquals(0, activity.supportFragmentManager.backStackEntryCount)
        assertTrue(activity.fragmentManager.findFragmentById(R.id.rootFrame) is CategoriesFragment)
    }

    @Test fun homeListsShownCategoriesBySrnoInTwoColumns() {
        FirebaseFirestore.put("imageanalysis/v", mapOf("version" to 1, "is_active" to true))
        val binding = home(main()).categoriesLayoutBinding
        // Only the shown categories are listed, ascending by srno: Engagement (1), then Beach (2).
        assertEquals(listOf("Engagement", "Beach"), texts(binding.categoriesRv))
        assertEquals(View.GONE, binding.animationView.visibility)
        assertEquals(View.GONE, binding.captionItem.relativeLayout.visibility)
        // The animation and the empty item are hidden once categories load. The image entry is
        // visible because imageanalysis is active.
        assertEquals(View.VISIBLE, binding.activeView.visibility)
    }

    @Test fun homeWithNoCategoriesShowsTheEmptyItemAndNoImageEntry() {
        FirebaseFirestore.reset()
        // This entry has no is_active field, so the image entry stays hidden.
        FirebaseFirestore.put("imageanalysis/v", mapOf("version" to 1))
        val home = home(main())
        val binding = home.categoriesLayoutBinding
        assertEquals(View.VISIBLE, binding.captionItem.relativeLayout.visibility)
        assertEquals(View.GONE, binding.activeView.visibility)
        for (collection in listOf("imageanalysis", "none")) {
            // Feeding the listener a snapshot of imageanalysis and one of an empty collection
            // still leaves the entry hidden.
            ActiveStatusListener(home).onSuccess(FirebaseFirestore.getInstance().collection(collection).get().result)
        }
        assertEquals(View.GONE, binding.activeView.visibility)
    }

    @Test fun homeButtonsOpenLoginWhenSignedOutProfileWhenSignedInAndImageAnalysis() {
        val activity = main()
        val binding = home(activity).categoriesLayoutBinding
        assertEquals(View.VISIBLE, binding.rateButton.visibility)
        binding.profileButton.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        binding.imageAnalysisButton.performClick()
        assertEquals(CloudVisionActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // After signing in, the same profile button replaces the root fragment with
        // ProfileFragment instead of starting LoginActivity.
        signIn()
        binding.profileButton.performClick(); idle()
        assertEquals(app.caption.license.ProfileFragment::class.java, activity.fragmentManager.findFragmentById(R.id.rootFrame).javaClass)
    }

    @Test fun ratingDialogAsksForFeedbackAtThreeOrLessAndStoresTheRating() {
        val fragment = home(main())
        fragment.categoriesLayoutBinding.rateButton.performClick()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        val stars = dialog.findViewById<RatingBar>(R.id.rate_stars)
        val feedback = dialog.findViewById<EditText>(R.id.feedback_rating_dialog)
        stars.rating = 5f
        // At 5 stars the feedback field is hidden. At 3 stars it appears.
        assertEquals(View.GONE, feedback.visibility)
        stars.rating = 3f
        assertEquals(View.VISIBLE, feedback.visibility)
        feedback.setText("More beach captions")
        // The first action button stores one ratings document holding the review text and the
        // rating.
        dialog.view.buttonsLayout.actionButtons[0].performClick(); idle()
        val rating = FirebaseFirestore.getInstance().collection("ratings").get().result.documents.single()
        assertEquals("More beach captions", rating.get("review"))
        assertEquals(3.0, (rating.get("rating") as Number).toDouble(), 0.0)
        // The progress indicator is hidden again after the rating is written.
        assertEquals(View.GONE, fragment.categoriesLayoutBinding.categoriesProgressIndicator.visibility)
    }

    @Test fun copyCountReturnsToZeroAtMidnightAndByARewardOfThree() {
        prefs.edit().putInt("copy_count", 3).commit()
        // The job resets copy_count to 0 even when given a null parameter.
        Robolectric.buildService(ResetAdsMidnight::class.java).create().get().onStartJob(null)
        assertEquals(0, prefs.getInt("copy_count", -1))
        prefs.edit().putInt("copy_count", 3).putBoolean("1.0", false).commit()
        val activity = main()
        // A pending reward amount of 3 is set before the dialog opens. Accepting the dialog then
        // brings a copy count of 3 back to 0.
        b.h.b.b.h.a.gk.pendingRewardAmount = 3
        activity.showAdDialog()
        (ShadowDialog.getLatestDialog() as MaterialDialog).view.buttonsLayout.actionButtons[0].performClick(); idle()
        assertEquals(0, prefs.getInt("copy_count", -1))
    }
}
