// Stand-in for androidx.appcompat.app.AppCompatActivity under its shortened name: the app's activities extend it; its members come from FragmentActivity and the platform Activity.
package c.c.c;

import androidx.fragment.app.FragmentActivity;

public class h_2 extends FragmentActivity {
}
