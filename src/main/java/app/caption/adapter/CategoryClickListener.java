/*
 * Handles a tap on a category row: it logs a category_click analytics event carrying the category
 * text, the cached fbtoken preference and, when signed in, the Firebase uid, then swaps a
 * CaptionsFragment into the root frame. The new fragment gets the category id and tags of the
 * tapped item as arguments. Both lookups read the adapter's categories list at the position fixed
 * when the listener was built.
 */
package app.caption.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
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

    public CategoryClickListener(CategoryListAdapter adapter, int position) {

        super();
        this.fragment = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        CategoryListAdapter adapter = this.fragment;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Bundle bundle = new Bundle();
        bundle.putString("category", adapter.categories.get(position).getText());
        Activity activity = adapter.activity;
        Intrinsics.checkNotNullParameter(activity, "sa");
        Intrinsics.checkNotNullParameter("fbtoken", "jh");
        Intrinsics.checkNotNullParameter("", "defstring");
        // An empty string is logged as user when no fbtoken preference has been stored.
        bundle.putString("user", PreferenceManager.getDefaultSharedPreferences(activity).getString("fbtoken", ""));
        // Signed-out users still get the event, just without a firebaseuid entry.
        if (FirebaseAuth.getInstance().getCurrentUser() != null) {
            String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
            bundle.putString("firebaseuid", uid);
        }

        GlobalApp.getFirebaseAnalytics().logEvent("category_click", bundle);
        Bundle arguments = new Bundle();
        arguments.putString("categoryId", adapter.categories.get(position).getCategory_id());
        arguments.putStringArrayList("tags", adapter.categories.get(position).getTags());
        Fragment captionsFragment = new CaptionsFragment();
        captionsFragment.setArguments(arguments);
        FragmentTransaction transaction = adapter.fragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "fragmentManager.beginTransaction()");
        // Replace removes whatever fragment occupied rootFrame, and adding the transaction to the
        // back stack lets the back button bring that fragment back.
        transaction.replace(R.id.rootFrame, captionsFragment, null);
        transaction.addToBackStack("MainActivity");
        transaction.commit();
    }
}
