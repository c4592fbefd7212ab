// Stand-in for the android.app.Application base class that GlobalApp extends, under its shortened name (c.u.b): a plain Application.
package c.u;

import android.app.Application;

public class b_2 extends Application {
}
