// Stand-in for androidx.lifecycle.ViewModelStoreOwner (activities and fragments).
package androidx.lifecycle;

public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
