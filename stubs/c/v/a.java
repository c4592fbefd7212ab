// Stand-in for androidx.preference.PreferenceManager under its shortened name: a(context) is getDefaultSharedPreferences.
package c.v;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

public class a extends PreferenceManager {
    protected a() {
    }

    public static SharedPreferences a(Context context) {
        return getDefaultSharedPreferences(context);
    }
}
