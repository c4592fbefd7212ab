// Stand-in for androidx.lifecycle.ViewModelProviders (lifecycle-extensions).
package androidx.lifecycle;

import androidx.fragment.app.Fragment;

public class ViewModelProviders {
    private ViewModelProviders() {
    }

    /**
     * Detached fragments pass here; the library throws IllegalStateException.
     */
    public static ViewModelProvider of(Fragment fragment) {
        return new ViewModelProvider(fragment);
    }
}
