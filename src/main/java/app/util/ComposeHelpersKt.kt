package app.util

import androidx.compose.runtime.Anchor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.StaticProvidableCompositionLocal
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaImpl

import java.util.ArrayList
import kotlin.coroutines.CoroutineContext

/**
 * Each group takes five ints: slot 1 packs a 27-bit data index with flag bits 28 to 30, slot 2
 * holds the anchor, slot 3 the length and slot 4 the end. For example, group 3 uses slots 15 to
 * 19.
 */
fun getNodeEnd(table: IntArray, group: Int): Int = table[(group * 5) + 4]
fun getNodeLength(table: IntArray, group: Int): Int = table[(group * 5) + 3]
fun getDataIndex(table: IntArray, group: Int): Int = table[(group * 5) + 1] and 0x7FFFFFF
fun getAnchor(table: IntArray, group: Int): Int = table[(group * 5) + 2]
fun hasFlagOne(table: IntArray, group: Int): Boolean = (table[(group * 5) + 1] and 0x10000000) != 0
fun hasFlagTwo(table: IntArray, group: Int): Boolean = (table[(group * 5) + 1] and 0x20000000) != 0
fun hasFlagThree(table: IntArray, group: Int): Boolean = (table[(group * 5) + 1] and 0x40000000) != 0

fun setNodeEnd(table: IntArray, group: Int, value: Int) { table[(group * 5) + 4] = value }
fun setNodeLength(table: IntArray, group: Int, value: Int) {
    require(value >= 0)
    table[(group * 5) + 3] = value
}
fun setDataIndex(table: IntArray, group: Int, value: Int) {
    // 134217727 is 0x7FFFFFF, the largest 27-bit value, so the index cannot spill into the flag
    // bits.
    require(value >= 0 && value < 134217727)
    val base = (group * 5) + 1
    // keeps the top five flag bits and replaces the rest with the value
    table[base] = (table[base] and (0x7FFFFFFF shl 27)) or value
}
fun setAnchor(table: IntArray, group: Int, value: Int) { table[(group * 5) + 2] = value }

/**
 * Counts the set flags among flags one, two and three, so raw 5 gives 2. Raw 7, and any negative
 * value left by the shr of a set sign bit, gives 3.
 */
fun mapNodeKind(raw: Int): Int = when (raw) {
    0 -> 0
    1, 2, 4 -> 1
    3, 5, 6 -> 2
    else -> 3
}

/**
 * Example: an end of 10 with flags one and three set yields 12.
 */
fun getNodeOffset(table: IntArray, group: Int): Int {
    val end = table[(group * 5) + 4]
    return end + mapNodeKind(table[(group * 5) + 1] shr 28)
}

/**
 * The array must be sorted ascending. A miss returns -(insertion point + 1), so -1 means before
 * index 0. With duplicates, any matching index may be returned.
 */
fun binarySearchInts(arr: IntArray, key: Int): Int {
    var low = 0; var high = arr.size - 1
    while (low <= high) {
        val mid = (low + high) ushr 1
        val v = arr[mid]
        val c = key.compareTo(v)
        if (c > 0) low = mid + 1 else if (c < 0) high = mid - 1 else return mid
    }
    return -(low + 1)
}

/**
 * The list must be sorted by mapped anchor, and the result is encoded like binarySearchInts. For
 * example, anchor -3 with offset 10 compares as 7.
 */
fun binarySearchNodes(tree: ArrayList<Anchor>, key: Int, searchOffset: Int): Int {
    var low = 0; var high = tree.size - 1
    while (low <= high) {
        val mid = (low + high) ushr 1
        val v = tree[mid].location
        // negative anchors are relative and get shifted by the offset
        val mapped = if (v < 0) v + searchOffset else v
        val c = mapped.compareTo(key)
        if (c < 0) low = mid + 1 else if (c > 0) high = mid - 1 else return mid
    }
    return -(low + 1)
}

fun findInsertIndex(tree: ArrayList<Anchor>, anchor: Int, offset: Int): Int {
    val res = binarySearchNodes(tree, anchor, offset)
    // A miss of -3 becomes insertion index 2, and a hit returns the matching index itself.
    return if (res >= 0) res else -(res + 1)
}

// index of the lowest set bit, or -1 when no bit is set
fun countTrailingZeros(v: Long): Int {
    // Example: 0x100 leaves n at 8 and x at 1, returning 8. Zero fails every test and yields -1.
    var x = v; var n = 0
    if (x and 0xFFFFFFFFL == 0L) { n += 32; x = x shr 32 }
    if (x and 0xFFFFL == 0L) { n += 16; x = x shr 16 }
    if (x and 0xFFL == 0L) { n += 8; x = x shr 8 }
    if (x and 0xFL == 0L) { n += 4; x = x shr 4 }
    if (x and 1L != 0L) return n
    if (x and 2L != 0L) return n + 1
    if (x and 4L != 0L) return n + 2
    if (x and 8L != 0L) return n + 3
    return -1
}

val MonotonicFrameClock.DefaultKey: CoroutineContext.Key<*>
    get() = MonotonicFrameClock.Key

val SnapshotMutationPolicy<*>.nullPolicyValue: Any?
    get() = null

fun <T> createState(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> =
    SnapshotMutableStateImpl(value, policy)

/**
 * A null first matches anything. Two RecomposeScopeImpl values match when first is not valid, they
 * are equal, or their anchors are equal. Every other pairing never matches.
 */
fun isCompatible(first: RecomposeScope?, other: RecomposeScope): Boolean {
    if (first == null) return true
    if (first is RecomposeScopeImpl && other is RecomposeScopeImpl) {
        if (!first.valid || first == other || first.anchor == other.anchor) return true
    }
    return false
}

fun <T> createLazyState(defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    StaticProvidableCompositionLocal<T>(defaultFactory)

fun composableLambdaOf(key: Int, tracked: Boolean, fileName: String?, block: Any): ComposableLambda {
    val impl = ComposableLambdaImpl(key, tracked, fileName)
    impl.update(block)
    return impl
}

fun rememberComposableLambda(composer: Composer, key: Int, tracked: Boolean, fileName: String?, block: Any): ComposableLambda {
    // The group opened by startReplaceableGroup is closed by endReplaceableGroup below, and both
    // run on every call.
    composer.startReplaceableGroup(key)
    var result = composer.rememberedValue()
    // Only when rememberedValue() returns the Composer.Empty sentinel is a new instance made and
    // handed to updateRememberedValue. Later calls reuse it and replace only its block.
    if (result === Composer.Empty) {
        val impl = ComposableLambdaImpl(key, tracked, fileName)
        composer.updateRememberedValue(impl)
        result = impl
    }
    val impl = result as ComposableLambdaImpl
    impl.update(block)
    composer.endReplaceableGroup()
    return impl
}

fun Array<ProvidedValue<*>>.provideCompositionLocals(
    content: (Composer, Int) -> Unit,
    composer: Composer,
    changed: Int
) {
    val composer = composer.startRestartGroup(-1460641856, "C(CompositionLocalProvider)P(1)192@7897L9:CompositionLocal.kt#9igjgp")
    composer.startProviders(this)
    // changed is shifted right three and masked with 14, so 80 passes 10.
    content(composer, (changed shr 3) and 14)
    composer.endProviders()
    val scope = composer.endRestartGroup() ?: return
    // When endRestartGroup() returns a scope, it reruns this call with the low bit of changed set. A null scope
    // skips this.
    scope.updateScope { restartComposer, _ -> this.provideCompositionLocals(content, restartComposer, changed or 1) }
}
