package app.listeners;

import android.util.Log;

import com.bravavia.sylatix.activities.SplashActivity;
import com.bravavia.sylatix.models.CaptionCategories;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryQueryListener implements OnSuccessListener {
    public final List categories;
    public final SplashActivity activity;

    @Override
    public final void onSuccess(Object obj) {
        List list = this.categories;
        SplashActivity splashActivity = this.activity;
        QuerySnapshot snapshot = (QuerySnapshot) obj;
        Intrinsics.checkNotNullParameter(list, "$categoriesHavingTags");
        Intrinsics.checkNotNullParameter(splashActivity, "");
        List results = snapshot.toObjects(CaptionCategories.class);
        Intrinsics.checkNotNullExpressionValue(results, "it.toObjects(CaptionCategories::class.java)");
        for (CaptionCategories caption_category_tags : (List<CaptionCategories>) results) {
            String category_id = caption_category_tags.getCategory_id();
            Intrinsics.checkNotNull(category_id);
            list.add(category_id);
        }
        if (list.size() > 0) {
            Log.d(splashActivity.screenName, String.valueOf(list));
        }
    }

    public CategoryQueryListener(List list, SplashActivity splashActivity) {
        this.categories = list;
        this.activity = splashActivity;
    }
}
