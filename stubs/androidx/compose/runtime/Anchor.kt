// Stands in for androidx.compose.runtime.Anchor: location is its place in the slot table.
package androidx.compose.runtime

class Anchor(var location: Int)
