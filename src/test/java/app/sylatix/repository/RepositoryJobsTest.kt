/*
 * Runs the data layer's fetch jobs against documents seeded into FirebaseFirestore, covering
 * category listing, error mapping, caption paging and tag lookups. Each job is called with a
 * FlowCollector that appends every emitted Result to a list. data() then requires a Loading
 * emission followed by a Success emission and unwraps the payload. reset() runs before every test,
 * so documents seeded by one test never reach the next.
 */
package app.sylatix.repository

import app.core.Result
import com.bravavia.sylatix.models.Caption
import com.bravavia.sylatix.models.CaptionCategories
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The jobs of the data layer, through its own classes, on documents put in the Firestore stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RepositoryJobsTest {
    /**
     * Seeds one category at categories/<id> and reuses the id as its text. The tags are stored as
     * a list so that tag-membership queries can match them.
     */
    private fun category(id: String, srno: Int, display: Boolean, vararg tags: String) = FirebaseFirestore.put(
        "categories/$id", mapOf("category_id" to id, "text" to id, "srno" to srno, "display" to display, "tags" to tags.toList()))

    /**
     * Every caption is stored under category c1, which is the only category the caption tests
     * read.
     */
    private fun caption(id: String, srno: Int, vararg tags: String) =
        FirebaseFirestore.put("categories/c1/captions/$id", mapOf("caption_id" to id, "srno" to srno, "tags" to tags.toList()))

    /**
     * Runs the suspend block to completion on the calling thread and returns every Result it
     * emitted, in order. An exception thrown inside the block propagates out of collect instead of
     * being recorded.
     */
    private fun <T> collect(block: suspend (FlowCollector<Result<T>>) -> Unit): List<Result<T>> =
        mutableListOf<Result<T>>().also { out -> runBlocking { block(FlowCollector { out.add(it) }) } }

    /**
     * Only the first two emissions are checked. A Failure at index 1 makes the test fail with a
     * ClassCastException rather than an assertion message.
     */
    private fun <T> data(results: List<Result<T>>): T {
        assertTrue(results[0] is Result.Loading)
        return (results[1] as Result.Success<T>).data
    }

    @Before fun reset() = FirebaseFirestore.reset()

    @Test fun categoriesShownAreSortedBySrno() {
        // The categories are inserted out of srno order, plus one with display false. Only the
        // three shown ones come back, ascending: c(1), b(2), a(3).
        category("b", 2, true); category("a", 3, true); category("c", 1, true); category("hidden", 0, false)
        val got = data(collect<List<CaptionCategories>> { FetchCategoriesCoroutine(CategoryQuery())(it) })
        assertEquals(listOf("c", "b", "a"), got.map { it.category_id })
        // srno is seeded as an Int but reads back through the model as a Double.
        assertEquals(listOf(1.0, 2.0, 3.0), got.map { it.srno })
    }

    @Test fun failingReadBecomesFailureWithItsMessage() {
        FirebaseFirestore.failNext = FirebaseFirestoreException("UNAVAILABLE: offline")
        // The fetch job throws instead of emitting a Failure, so the exception is caught here and
        // passed to the error handler.
        val error = runCatching { collect<List<CaptionCategories>> { FetchCategoriesCoroutine(CategoryQuery())(it) } }.exceptionOrNull()!!
        val results = collect<List<CaptionCategories>> { FetchCategoriesErrorHandler()(it, error) }
        // The handler emits exactly one Failure carrying the exception message, with no Loading
        // before it.
        assertEquals(listOf(Result.Failure<List<CaptionCategories>>("UNAVAILABLE: offline")), results)
    }

    @Test fun captionsComeTenAtATimeAfterTheLastDocument() {
        (12 downTo 1).forEach { caption("id${13 - it}", it) }
        // The loop gives id1 srno 12 down to id12 srno 1, so insertion order is the reverse of
        // srno. The first page of 10 is still srno 1..10.
        val first = data(collect<List<DocumentSnapshot>> { FetchCaptionsByIdCoroutine("c1", 10, null, emptyList())(it) })
        assertEquals((1..10).map { it.toDouble() }, first.map { it.toObject(Caption::class.java)!!.srno })
        // Passing the last snapshot of the first page (srno 10) as the cursor yields only the two
        // remaining captions.
        val next = data(collect<List<DocumentSnapshot>> { FetchCaptionsByIdCoroutine("c1", 10, first.last(), emptyList())(it) })
        // Read raw from the snapshot, srno is a Long, unlike the Double produced by the Caption
        // model.
        assertEquals(listOf(11L, 12L), next.map { it.get("srno") })
    }

    @Test fun captionsAreFilteredToAnyGivenTag() {
        caption("x", 1, "sea"); caption("y", 2, "sun", "sea"); caption("z", 3, "snow"); caption("w", 4)
        // x has only sea and w has no tags, so neither is returned. y matches through sun alone,
        // which shows that one matching tag is enough.
        val got = data(collect<List<DocumentSnapshot>> { FetchCaptionsByIdCoroutine("c1", 10, null, listOf("sun", "snow"))(it) })
        assertEquals(listOf("y", "z"), got.map { it.toObject(Caption::class.java)!!.caption_id })
    }

    @Test fun categoriesHoldingAnyTagAreFound() {
        category("beach", 1, true, "Beach", "Sun"); category("ring", 2, false, "Engagement"); category("city", 3, true, "Night")
        val got = data(collect<List<CaptionCategories>> { RetrieveCategoriesByTagsCoroutine(listOf("Beach", "Engagement"))(it) })
        // ring has display false yet is still returned, so this lookup ignores the display flag.
        // city's Night tag matches nothing. A set is compared because the order is not fixed.
        assertEquals(setOf("beach", "ring"), got.map { it.category_id }.toSet())
        assertEquals(arrayListOf("Beach", "Sun"), got.first { it.category_id == "beach" }.tags)
    }
}
