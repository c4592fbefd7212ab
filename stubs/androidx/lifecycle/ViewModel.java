// Stand-in for androidx.lifecycle.ViewModel: kept per owner by its ViewModelStore, cleared when the owner is destroyed.
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public abstract class ViewModel {
    private CoroutineScope scope;
    private boolean cleared;

    protected void onCleared() {
    }

    /** The scope behind viewModelScope: SupervisorJob + Dispatchers.Main.immediate, cancelled on clear. */
    final synchronized CoroutineScope scope() {
        if (scope == null) {
            scope = CoroutineScopeKt.CoroutineScope(
                    SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
            if (cleared) {
                CoroutineScopeKt.cancel(scope, null);
            }
        }
        return scope;
    }

    final void clear() {
        CoroutineScope toCancel;
        synchronized (this) {
            cleared = true;
            toCancel = scope;
        }
        if (toCancel != null) {
            CoroutineScopeKt.cancel(toCancel, null);
        }
        onCleared();
    }
}
