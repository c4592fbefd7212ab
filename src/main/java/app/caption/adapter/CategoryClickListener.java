package app.caption.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.PreferenceManager;

import app.caption.license.CaptionsFragment;

import com.google.firebase.auth.FirebaseAuth;
import com.bravavia.sylatix.GlobalApp;
import com.bravavia.sylatix.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Logs the category click and opens the captions of that category.
 */
public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryListAdapter fragment;
    public final int position;

    public CategoryClickListener(CategoryListAdapter fragment, int position) {

        super();
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        CategoryListAdapter fragment2 = this.fragment;
        int position2 = this.position;
        Intrinsics.checkNotNullParameter(fragment2, "this$0");
        // Analytics uses the category text and the stored fbtoken (an empty string if none).
        // firebaseuid is added only when a user object is present.
        Bundle bundle = new Bundle();
        bundle.putString("category", fragment2.categories.get(position2).getText());
        Activity sa = fragment2.activity;
        Intrinsics.checkNotNullParameter(sa, "sa");
        Intrinsics.checkNotNullParameter("fbtoken", "jh");
        Intrinsics.checkNotNullParameter("", "defstring");
        bundle.putString("user", PreferenceManager.getDefaultSharedPreferences(sa).getString("fbtoken", ""));
        if (FirebaseAuth.getInstance().getCurrentUser() != null) {
            String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
            bundle.putString("firebaseuid", uid);
        }

        GlobalApp.getFirebaseAnalytics().logEvent("category_click", bundle);
        // The "categoryId" and "tags" keys must match what CaptionsFragment reads from its
        // arguments. The event is logged before the fragment is created.
        Bundle arguments = new Bundle();
        arguments.putString("categoryId", fragment2.categories.get(position2).getCategory_id());
        arguments.putStringArrayList("tags", fragment2.categories.get(position2).getTags());
        Fragment captionsFragment = new CaptionsFragment();
        captionsFragment.setArguments(arguments);
        FragmentManager fragmentManager = fragment2.fragmentManager;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "fragmentManager.beginTransaction()");
        transaction.replace(R.id.rootFrame, captionsFragment, null);
        transaction.addToBackStack("MainActivity");
        transaction.commit();
    }
}
