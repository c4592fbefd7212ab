// Stands in for androidx.compose.runtime.Composer: a slot list read in order, rewound when the
// outermost group ends so the next pass reads what this one remembered.
package androidx.compose.runtime

class Composer {
    private val slots = ArrayList<Any?>()
    private val providers = ArrayList<Array<ProvidedValue<*>>>()
    private var cursor = 0
    private var depth = 0

    fun startReplaceableGroup(key: Int) { depth++ }

    fun endReplaceableGroup() = endGroup()

    fun startRestartGroup(key: Int, sourceInformation: String?): Composer { depth++; return this }

    fun endRestartGroup(): ScopeUpdateScope? { endGroup(); return ScopeUpdateScope() }

    /** The remembered value, or Empty when nothing was remembered here yet. */
    fun rememberedValue(): Any? {
        if (cursor == slots.size) slots.add(Empty)
        return slots[cursor++]
    }

    /** Fills the slot rememberedValue() just read. */
    fun updateRememberedValue(value: Any?) { slots[cursor - 1] = value }

    fun startProviders(values: Array<ProvidedValue<*>>) { providers.add(values); depth++ }

    fun endProviders() { providers.removeAt(providers.size - 1); endGroup() }

    private fun endGroup() { if (--depth == 0) cursor = 0 }

    companion object {
        val Empty: Any = object { override fun toString() = "Empty" }
    }
}
