/*
 * Routes a click from the categories screen to the profile or to login, depending on sign-in
 * state. The profile path swaps fragments in the host activity's rootFrame container. The login
 * path starts a separate activity.
 */
package app.caption.license;

import android.content.Intent;
import android.view.View;

import com.google.firebase.auth.FirebaseAuth;
import com.bravavia.sylatix.R;
import com.bravavia.sylatix.activities.LoginActivity;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Opens the profile when FirebaseAuth has a current user, and the login screen otherwise.
 */
public final class ProfileClickListener implements View.OnClickListener {
    public final CategoriesFragment fragment;

    public ProfileClickListener(CategoriesFragment categoriesFragment) {
        this.fragment = categoriesFragment;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        // FirebaseAuth's current user is read at click time, so after a sign-out, such as the one
        // in RefreshClickListener, the next click goes to login.
        if (FirebaseAuth.getInstance().getCurrentUser() != null) {
            ProfileFragment profileFragment = new ProfileFragment();
            FragmentManager fragmentManager = this.fragment.requireActivity().getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Intrinsics.checkNotNullExpressionValue(transaction, "requireActivity().supportFragmentManager.beginTransaction()");
            // replace removes whatever fragment fills rootFrame, and the "profileTag" tag lets the
            // new fragment be found later by tag.
            transaction.replace(R.id.rootFrame, profileFragment, "profileTag");
            // Adding to the back stack lets Back undo the replace and restore the previous
            // fragment.
            transaction.addToBackStack("MainActivity");
            // commit is asynchronous; the swap happens on a later main-thread pass.
            transaction.commit();
            return;
        }
        // requireContext() supplies the context for the intent, while requireActivity() starts the activity.
        this.fragment.requireActivity().startActivity(new Intent(this.fragment.requireContext(), LoginActivity.class));
    }
}
