// Stand-in for androidx.fragment.app.BackStackRecord (a FragmentTransaction) under its shortened name; g, c and d live on FragmentTransaction.
package c.n.b;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class a extends FragmentTransaction {
    /** A new transaction on the manager; every r is a FragmentManager. */
    public a(r manager) {
        super((FragmentManager) manager);
    }
}
