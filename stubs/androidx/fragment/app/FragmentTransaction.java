// Stand-in for androidx.fragment.app.FragmentTransaction. Hands on to the platform's android.app.FragmentTransaction.
package androidx.fragment.app;

public class FragmentTransaction {
    private final android.app.FragmentTransaction platform;

    /**
     * Unlike the library's, this opens a platform transaction at once, so every operation runs
     * through the platform's FragmentManager.
     */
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

    /** Schedules the transaction; it runs on the main looper. */
    public int commit() {
        return platform.commit();
    }
}
