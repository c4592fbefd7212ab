// Stand-in for androidx.fragment.app.FragmentManager (extends its shortened name c.n.b.r); also its shortened members X (popBackStack) and K (getBackStackEntryCount). Hands on to the platform's android.app.FragmentManager.
package androidx.fragment.app;

public class FragmentManager extends c.n.b.r {
    final android.app.FragmentManager platform;

    FragmentManager(android.app.FragmentManager platform) {
        this.platform = platform;
    }

    public Fragment findFragmentByTag(String tag) {
        android.app.Fragment found = platform.findFragmentByTag(tag);
        return found instanceof Fragment ? (Fragment) found : null;
    }

    public FragmentTransaction beginTransaction() {
        return new c.n.b.a(this);
    }

    /** Pops the top back stack entry; runs with the manager's pending transactions on the main looper. */
    public void popBackStack() {
        platform.popBackStack();
    }

    public void X() {
        popBackStack();
    }

    public int getBackStackEntryCount() {
        return platform.getBackStackEntryCount();
    }

    public int K() {
        return getBackStackEntryCount();
    }
}
