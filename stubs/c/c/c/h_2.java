// Stand-in for androidx.appcompat.app.AppCompatActivity under its shortened name: the app's activities extend it; its members come from FragmentActivity and the platform Activity.
package c.c.c;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.jetbrains.annotations.NotNull;

public class h_2 extends FragmentActivity {
    /**
     * AppCompatActivity declares it without the platform's @Nullable (which android-all keeps), so the
     * app's Kotlin activities use the result directly; NotNull here undoes the inherited @Nullable.
     */
    @Override
    @NotNull
    public <T extends View> T findViewById(int id) {
        return super.findViewById(id);
    }
}
