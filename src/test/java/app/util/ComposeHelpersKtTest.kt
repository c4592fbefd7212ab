/*
 * Exercises the Compose helper functions directly. It covers slot-table packing, two binary
 * searches with their not-found encoding, trailing-zero counting, recompose-scope compatibility,
 * remembering a lambda on a Composer, and the changed bits passed through
 * provideCompositionLocals.
 */
package app.util

import androidx.compose.runtime.Anchor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ComposeHelpersKtTest {
    @Test fun slotTablePacking() {
        val t = IntArray(10)
        t[6] = 0x50000000 // group 1: flags one and three
        setDataIndex(t, 1, 1234)
        setNodeEnd(t, 1, 10)
        assertEquals(1234, getDataIndex(t, 1))
        assertTrue(hasFlagOne(t, 1)); assertFalse(hasFlagTwo(t, 1)); assertTrue(hasFlagThree(t, 1))
        assertEquals(12, getNodeOffset(t, 1))
        // Inputs 0 through 7 map as listed. -4 maps to 3, the same as 7, so a negative input is
        // not rejected.
        assertEquals(listOf(0, 1, 1, 2, 1, 2, 2, 3, 3), listOf(0, 1, 2, 3, 4, 5, 6, 7, -4).map(::mapNodeKind))
    }

    @Test fun binarySearches() {
        val a = intArrayOf(1, 3, 5, 7)
        // A hit returns its index. A miss returns -(insertion point + 1): 0 belongs at index 0,
        // giving -1, and 4 belongs at index 2, giving -3.
        assertEquals(2, binarySearchInts(a, 5))
        assertEquals(-1, binarySearchInts(a, 0))
        assertEquals(-3, binarySearchInts(a, 4))
        // -3 shifted by offset 10 sorts as 7, between 5 and 9
        val tree = arrayListOf(Anchor(2), Anchor(5), Anchor(-3), Anchor(9))
        // 7 matches the shifted -3 at index 2. 6 would go at index 2, so the search returns -3.
        assertEquals(2, binarySearchNodes(tree, 7, 10))
        assertEquals(-3, binarySearchNodes(tree, 6, 10))
        // For a missing value this returns the insertion point itself, not the negative encoding.
        // For a present value (5) it returns that value's index, 1.
        assertEquals(2, findInsertIndex(tree, 6, 10))
        assertEquals(1, findInsertIndex(tree, 5, 10))
    }

    @Test fun trailingZeros() {
        assertEquals(8, countTrailingZeros(0x100L))
        assertEquals(40, countTrailingZeros(1L shl 40))
        // A zero input has no set bit, and the result is -1 rather than 64.
        assertEquals(-1, countTrailingZeros(0L))
    }

    @Test fun compatibility() {
        val anchor = Anchor(4)
        val valid = RecomposeScopeImpl(anchor)
        // A null first scope is compatible with anything.
        assertTrue(isCompatible(null, valid))
        // A scope created without an anchor is also compatible.
        assertTrue(isCompatible(RecomposeScopeImpl(), valid))
        assertTrue(isCompatible(valid, valid))
        // Two distinct scopes are compatible when they share the same Anchor object.
        assertTrue(isCompatible(valid, RecomposeScopeImpl(anchor)))
        // An anchor with an equal value but a different identity is not enough.
        assertFalse(isCompatible(valid, RecomposeScopeImpl(Anchor(4))))
        // Any RecomposeScope that is not a RecomposeScopeImpl is rejected.
        assertFalse(isCompatible(valid, object : RecomposeScope {}))
    }

    @Test fun rememberedLambdaIsReused() {
        val composer = Composer()
        val first = rememberComposableLambda(composer, 7, true, "A.kt", "one")
        val second = rememberComposableLambda(composer, 7, true, "A.kt", "two")
        // The same key on the same Composer returns the remembered instance, with its block
        // replaced by the latest one.
        assertSame(first, second)
        assertEquals("two", (second as ComposableLambdaImpl).block)
        // composableLambdaOf builds a fresh instance and does not consult any Composer.
        assertNotSame(first, composableLambdaOf(7, true, null, "one"))
    }

    @Test fun providersPassShiftedChanged() {
        var passed = -1
        arrayOf<ProvidedValue<*>>().provideCompositionLocals({ _, changed -> passed = changed }, Composer(), 80)
        // 80 arrives as 10, which is 80 >> 3.
        assertEquals(10, passed)
        arrayOf<ProvidedValue<*>>().provideCompositionLocals({ _, changed -> passed = changed }, Composer(), 0x7F)
        // 127 arrives as 14 rather than 15, so more than a plain three-bit shift is applied.
        assertEquals(14, passed)
    }
}
