// Stand-in for androidx.appcompat.app.AppCompatActivity: the app's activities extend it; its members come from FragmentActivity and the platform Activity.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
}
