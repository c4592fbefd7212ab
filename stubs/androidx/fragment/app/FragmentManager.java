// Stand-in for androidx.fragment.app.FragmentManager. Hands on to the platform's android.app.FragmentManager.
package androidx.fragment.app;

public class FragmentManager {
    final android.app.FragmentManager platform;

    FragmentManager(android.app.FragmentManager platform) {
        this.platform = platform;
    }

    public Fragment findFragmentByTag(String tag) {
        android.app.Fragment found = platform.findFragmentByTag(tag);
        return found instanceof Fragment ? (Fragment) found : null;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    /** Pops the top back stack entry; runs with the manager's pending transactions on the main looper. */
    public void popBackStack() {
        platform.popBackStack();
    }

    public int getBackStackEntryCount() {
        return platform.getBackStackEntryCount();
    }
}
