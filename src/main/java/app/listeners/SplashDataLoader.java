/*
 * Runnable for SplashActivity that starts two independent Firestore reads when run. The first
 * queries categories whose tags array contains Beach or Engagement, and CategoryQueryListener
 * collects their ids. The second reads the current user's document and passes it to
 * SplashFavoritesListener. A failed category query is only logged, while a failed user read goes
 * to SplashErrorHandler, which moves on to the main screen.
 */
package app.listeners;

import com.bravavia.sylatix.activities.SplashActivity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class SplashDataLoader implements Runnable {
    public final SplashActivity activity;

    @Override
    public final void run() {


        SplashActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "");

        List tags = ArraysKt.asList(new String[]{"Beach", "Engagement"});
        // Each run gets a new list; only the listener fills it, asynchronously, so it is still
        // empty when run returns.
        ArrayList categoryIds = new ArrayList();
        Task<QuerySnapshot> categoryTask = activity.firestore.collection("categories").whereArrayContainsAny("tags", tags).get();
        CategoryQueryListener categoryQueryListener = new CategoryQueryListener(categoryIds, activity);
        Executor executor = TaskExecutors.MAIN_THREAD;
        categoryTask.addOnSuccessListener(executor, categoryQueryListener);
        categoryTask.addOnFailureListener(executor, new SplashLogErrorListener(activity));


        // This needs a signed-in user: with no current user this line throws and the user read
        // never starts, even though the category query is already in flight.
        Task<DocumentSnapshot> userTask = activity.firestore.document(Intrinsics.stringPlus("users/", activity.auth.getCurrentUser().getUid())).get();
        SplashFavoritesListener splashFavoritesListener = new SplashFavoritesListener(activity);
        userTask.addOnSuccessListener(executor, splashFavoritesListener);
        userTask.addOnFailureListener(executor, new SplashErrorHandler(activity));
    }

    public SplashDataLoader(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }
}
