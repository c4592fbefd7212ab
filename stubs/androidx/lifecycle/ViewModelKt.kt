// Stand-in for androidx.lifecycle.ViewModelKt (lifecycle-viewmodel-ktx): the viewModelScope extension property.
@file:JvmName("ViewModelKt")

package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

val ViewModel.viewModelScope: CoroutineScope
    get() = scope()
