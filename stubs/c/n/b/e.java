// Stand-in for androidx.fragment.app.FragmentActivity under its shortened name; FragmentActivity extends it, so every activity passes under both names.
package c.n.b;

import android.app.Activity;

public abstract class e extends Activity {
}
