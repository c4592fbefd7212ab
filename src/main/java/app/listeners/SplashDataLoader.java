package app.listeners;

import b.h.b.b.m.d0;
import b.h.b.b.m.i_2;
import b.h.b.b.m.k_2;
import b.h.e.w.h_2;
import b.h.e.w.y;

import com.bravavia.sylatix.activities.SplashActivity;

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
        ArrayList categoryIds = new ArrayList();
        i_2<y> a = activity.firestore.a("categories").h("tags", tags).a();
        CategoryQueryListener categoryQueryListener = new CategoryQueryListener(categoryIds, activity);
        d0 categoryTask = (d0) a;
        Executor executor = k_2.a;
        categoryTask.g(executor, categoryQueryListener);
        categoryTask.e(executor, new SplashLogErrorListener(activity));


        i_2<h_2> c = activity.firestore.b(Intrinsics.stringPlus("users/", activity.auth.f.N())).c();
        SplashFavoritesListener splashFavoritesListener = new SplashFavoritesListener(activity);
        d0 userTask = (d0) c;
        userTask.g(executor, splashFavoritesListener);
        userTask.e(executor, new SplashErrorHandler(activity));
    }

    public SplashDataLoader(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }
}
