package app.sylatix.repository

import com.bravavia.sylatix.models.CaptionCategories
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Test

/** The rules the jobs rest on: srno order, the paging cursor and the any-tag filter. */
class QueryRulesTest {
    private fun ids(query: Query) = runBlocking { query.get().await().documents.map { it.get("n") } }

    @Test fun comparatorSortsBySrnoAscending() {
        val list = mutableListOf(CaptionCategories(text = "b", srno = 2.5), CaptionCategories(text = "a", srno = -1.0), CaptionCategories(text = "c", srno = 10.0))
        list.sortWith(CategoryComparator())
        assertEquals(listOf("a", "b", "c"), list.map { it.text })
    }

    @Test fun cursorStartsAfterTheDocumentEvenOnEqualSrno() {
        FirebaseFirestore.reset()
        listOf("a" to 1, "b" to 2, "c" to 2, "d" to 3).forEach { (n, s) -> FirebaseFirestore.put("t/$n", mapOf("n" to n, "srno" to s)) }
        val byRank = FirebaseFirestore.getInstance().collection("t").orderBy("srno", Query.Direction.ASCENDING)
        val b = runBlocking { byRank.limit(2).get().await().documents.last() }
        assertEquals(listOf("c", "d"), ids(byRank.startAfter(b)))
        assertEquals(listOf("c"), ids(byRank.startAfter(b).limit(1)))
    }

    @Test fun anyTagFilterNeedsOneSharedTag() {
        FirebaseFirestore.reset()
        FirebaseFirestore.put("t/a", mapOf("n" to "a", "tags" to listOf("x", "y")))
        FirebaseFirestore.put("t/b", mapOf("n" to "b", "tags" to listOf("z")))
        FirebaseFirestore.put("t/c", mapOf("n" to "c", "tags" to "x"))
        FirebaseFirestore.put("t/d", mapOf("n" to "d"))
        assertEquals(listOf("a", "b"), ids(FirebaseFirestore.getInstance().collection("t").whereArrayContainsAny("tags", listOf("y", "z"))))
    }
}
