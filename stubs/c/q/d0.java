// Stand-in for androidx.lifecycle.ViewModel under its shortened name.
package c.q;

import androidx.lifecycle.ViewModel;

public abstract class d0 extends ViewModel {
}
