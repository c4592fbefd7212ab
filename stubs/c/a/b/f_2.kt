// Stands in for androidx.compose.runtime.Composer: a slot list read in order, rewound when the
// outermost group ends so the next pass reads what this one remembered. f_2.a.b is Composer.Empty.
package c.a.b

class f_2 {
    private val slots = ArrayList<Any?>()
    private val providers = ArrayList<Array<l0<*>>>()
    private var cursor = 0
    private var depth = 0

    /** startReplaceableGroup */
    fun d(key: Int) { depth++ }

    /** endReplaceableGroup */
    fun m() = endGroup()

    /** startRestartGroup */
    fun i(key: Int, sourceInformation: String?): f_2 { depth++; return this }

    /** endRestartGroup */
    fun o(): s1? { endGroup(); return s1() }

    /** rememberedValue: the sentinel when nothing was remembered here yet */
    fun e(): Any? {
        if (cursor == slots.size) slots.add(a.b)
        return slots[cursor++]
    }

    /** updateRememberedValue: fills the slot e() just read */
    fun k(value: Any?) { slots[cursor - 1] = value }

    /** startProviders */
    fun q(values: Array<l0<*>>) { providers.add(values); depth++ }

    /** endProviders */
    fun h() { providers.removeAt(providers.size - 1); endGroup() }

    private fun endGroup() { if (--depth == 0) cursor = 0 }

    companion object a {
        val b: Any = object { override fun toString() = "Empty" }
    }
}
