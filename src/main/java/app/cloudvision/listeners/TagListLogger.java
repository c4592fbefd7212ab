/*
 * Logs each observed tag list's toString under CloudVisionActivity's TAG. INSTANCE has no state,
 * so one object can serve every registration.
 */
package app.cloudvision.listeners;

import android.util.Log;

import com.bravavia.sylatix.cloudvision.CloudVisionActivity;

import java.util.List;

import androidx.lifecycle.Observer;

public final class TagListLogger implements Observer<Object> {
    public static final TagListLogger INSTANCE = new TagListLogger();

    @Override
    public final void onChanged(Object tags) {
        Log.d(CloudVisionActivity.TAG, ((List) tags).toString());
    }
}
