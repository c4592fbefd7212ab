/*
 * Drives the image-tag screen through Robolectric: it opens the screen from the home button, taps
 * the tag suggestion button, and checks which categories the suggested tags select. Each test
 * seeds FirebaseFirestore and clears the log first. The fetch runs off the main thread and ends by
 * writing a log line, so awaitLog polls for that line instead of relying on a single idle. The
 * second test makes the read fail and checks that earlier selections survive.
 */
package com.bravavia.sylatix

import android.os.Looper.getMainLooper
import android.view.View
import app.caption.license.CategoriesFragment
import com.bravavia.sylatix.activities.MainActivity
import com.bravavia.sylatix.cloudvision.CloudVisionActivity
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The image-tag screen: from the home button to the categories its tags select. */
@RunWith(RobolectricTestRunner::class)
class CloudVisionJobsTest {
    @Before
    fun seed() {
        // Both resets are needed so that log lines from an earlier test cannot satisfy awaitLog
        // before this test's fetch has finished.
        FirebaseFirestore.reset()
        ShadowLog.clear()
        // The home screen finds this active imageanalysis entry when it loads.
        FirebaseFirestore.put("imageanalysis/v1", mapOf("version" to 1, "is_active" to true))
        // Of these three categories, only happy and party have tags the suggestions match. beach
        // is seeded to show that it is left out.
        FirebaseFirestore.put("categories/happy", mapOf("category_id" to "happy", "text" to "Happy", "tags" to listOf("Happy", "Smile")))
        FirebaseFirestore.put("categories/beach", mapOf("category_id" to "beach", "text" to "Beach", "tags" to listOf("Beach")))
        FirebaseFirestore.put("categories/party", mapOf("category_id" to "party", "text" to "Party", "tags" to listOf("Fun")))
    }

    /** Idles the main looper until the IO fetch has ended in a log line under [tag] (bounded). */
    private fun awaitLog(tag: String) {
        // The loop allows 250 rounds of 20 ms, about five seconds. On timeout it returns silently,
        // so the assertions that follow report the failure.
        repeat(250) {
            shadowOf(getMainLooper()).idle()
            if (ShadowLog.getLogsForTag(tag).isNotEmpty()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun homeButtonOpensScreenWhoseSuggestionSelectsMatchingCategories() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(getMainLooper()).idle()
        @Suppress("DEPRECATION")
        val home = main.fragmentManager.findFragmentById(R.id.rootFrame) as CategoriesFragment
        home.categoriesLayoutBinding.imageAnalysisButton.performClick()
        // Robolectric records the started intent without launching it, so the screen is built from
        // that intent by hand.
        val intent = shadowOf(main).nextStartedActivity
        val screen = Robolectric.buildActivity(CloudVisionActivity::class.java, intent).setup().get()
        val button = screen.findViewById<View>(R.id.tagSuggestionButton)
        assertTrue(button.isShown)

        button.performClick()
        awaitLog(CloudVisionActivity.TAG)
        // The suggestion yields exactly 10 tags.
        assertEquals(10, screen.tagViewModel.tags.value!!.size)
        assertEquals(listOf("happy", "party"), screen.tagViewModel.selectedTags.value)
        // The activity logs the selected category ids exactly once, in the same order as
        // selectedTags.
        assertEquals("[happy, party]", ShadowLog.getLogsForTag(CloudVisionActivity.TAG).single().msg)
    }

    @Test
    fun failedFetchLeavesSelectedTags() {
        val screen = Robolectric.buildActivity(CloudVisionActivity::class.java).setup().get()
        // This selection is made before the failing read. It must still be there afterwards.
        screen.tagViewModel.selectedTags.value = listOf("beach")
        // failNext makes only the next Firestore read throw.
        FirebaseFirestore.failNext = IllegalStateException("offline")
        screen.findViewById<View>(R.id.tagSuggestionButton).performClick()
        // The tag string is matched exactly as the view model spells it.
        awaitLog("CloudVisionVIewModel")
        assertTrue(ShadowLog.getLogsForTag("CloudVisionVIewModel").any { it.msg == "offline" })
        assertEquals(listOf("beach"), screen.tagViewModel.selectedTags.value)
    }
}
