// Stand-in for androidx.lifecycle.ViewModelStore: the view models of one owner, by key.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ViewModelStore {
    private final Map<String, ViewModel> map = new HashMap<>();

    final ViewModel get(String key) {
        return map.get(key);
    }

    final void put(String key, ViewModel viewModel) {
        ViewModel old = map.put(key, viewModel);
        if (old != null) {
            old.clear();
        }
    }

    public final void clear() {
        for (ViewModel viewModel : new ArrayList<>(map.values())) {
            viewModel.clear();
        }
        map.clear();
    }
}
