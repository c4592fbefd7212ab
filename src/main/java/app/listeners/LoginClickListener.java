/*
 * Click handler for the login button. It switches the activity's Lottie view to the loading
 * animation and plays it. It then builds a sign-in intent from the activity's GoogleApiClient and
 * starts it for a result, so the animation is already running while sign-in is in progress.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.bravavia.sylatix.R;
import com.bravavia.sylatix.activities.LoginActivity;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;

import kotlin.jvm.internal.Intrinsics;

public final class LoginClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    @Override
    public final void onClick(View v) {
        LoginActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "");

        LottieAnimationView animationView = activity.successAnimationView;
        // successAnimationView must already be set; otherwise the click throws here, before any
        // sign-in starts.
        Intrinsics.checkNotNull(animationView);
        animationView.setAnimation(R.raw.loading);
        LottieAnimationView lottieAnimationView = activity.successAnimationView;
        Intrinsics.checkNotNull(lottieAnimationView);
        lottieAnimationView.playAnimation();

        GoogleApiClient googleApiClient = activity.googleApiClient;

        // Google sign-in intent for the activity's API client
        Intent signInIntent = b.h.b.b.b.a.f.d.g_2.b(googleApiClient.getContext(), googleApiClient.getClient(Auth.b_4).E);
        // When the sign-in screen returns, its result reaches the activity's onActivityResult
        // tagged with request code 1.
        activity.startActivityForResult(signInIntent, 1);
    }

    public LoginClickListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }
}
