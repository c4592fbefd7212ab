/*
 * Success handler for the splash screen's category query. It maps the returned documents to
 * CaptionCategories objects and appends each category id to the list given at construction, then
 * logs that list if it is non-empty. The list belongs to the caller, so the ids build up there and
 * nothing is returned.
 */
package app.listeners;

import android.util.Log;

import com.bravavia.sylatix.activities.SplashActivity;
import com.bravavia.sylatix.models.CaptionCategories;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryQueryListener implements OnSuccessListener {
    /**
     * The list is not cleared first, so a second success on the same list would append the same
     * ids again.
     */
    public final List categories;
    public final SplashActivity activity;

    @Override
    public final void onSuccess(Object result) {
        List categoryIds = this.categories;
        SplashActivity splashActivity = this.activity;
        QuerySnapshot snapshot = (QuerySnapshot) result;
        Intrinsics.checkNotNullParameter(categoryIds, "$categoriesHavingTags");
        Intrinsics.checkNotNullParameter(splashActivity, "");
        List results = snapshot.toObjects(CaptionCategories.class);
        Intrinsics.checkNotNullExpressionValue(results, "it.toObjects(CaptionCategories::class.java)");
        for (CaptionCategories category : (List<CaptionCategories>) results) {
            String categoryId = category.getCategory_id();
            // A category with no id throws here, which stops the loop and leaves the ids already
            // added in the list.
            Intrinsics.checkNotNull(categoryId);
            categoryIds.add(categoryId);
        }
        if (categoryIds.size() > 0) {
            Log.d(splashActivity.screenName, String.valueOf(categoryIds));
        }
    }

    public CategoryQueryListener(List categoryIds, SplashActivity splashActivity) {
        this.categories = categoryIds;
        this.activity = splashActivity;
    }
}
