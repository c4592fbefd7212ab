// Stand-in for androidx.lifecycle.ViewModelKt (viewModelScope) under its shortened name.
package c.j.b;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

public final class d {
    private d() {
    }

    /** The view model's scope (viewModelScope). */
    public static CoroutineScope A(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
