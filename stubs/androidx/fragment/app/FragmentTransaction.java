// Stand-in for androidx.fragment.app.FragmentTransaction; also its shortened members g (replace), c (addToBackStack) and d (commit). Hands on to the platform's android.app.FragmentTransaction.
package androidx.fragment.app;

public abstract class FragmentTransaction {
    private final android.app.FragmentTransaction platform;

    protected FragmentTransaction(FragmentManager manager) {
        this.platform = manager.platform.beginTransaction();
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        platform.add(containerViewId, fragment, tag);
        return this;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        platform.replace(containerViewId, fragment, tag);
        return this;
    }

    public FragmentTransaction g(int containerViewId, Fragment fragment, String tag) {
        return replace(containerViewId, fragment, tag);
    }

    public FragmentTransaction hide(Fragment fragment) {
        platform.hide(fragment);
        return this;
    }

    public FragmentTransaction show(Fragment fragment) {
        platform.show(fragment);
        return this;
    }

    public FragmentTransaction addToBackStack(String name) {
        platform.addToBackStack(name);
        return this;
    }

    public FragmentTransaction c(String name) {
        return addToBackStack(name);
    }

    /** Schedules the transaction; it runs on the main looper. */
    public int commit() {
        return platform.commit();
    }

    public int d() {
        return commit();
    }
}
