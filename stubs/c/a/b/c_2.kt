// Stands in for androidx.compose.runtime.Anchor: a is its location in the slot table.
package c.a.b

class c_2(var a: Int)
