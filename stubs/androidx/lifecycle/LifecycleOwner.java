// Stand-in for androidx.lifecycle.LifecycleOwner (lifecycle-common AAR not on the class path).
package androidx.lifecycle;

public interface LifecycleOwner {
    Lifecycle getLifecycle();
}
