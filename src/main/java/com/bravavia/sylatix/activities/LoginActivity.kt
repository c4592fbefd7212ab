/*
 * Runs a Google sign-in screen that passes the Google ID token to Firebase Auth. onCreate builds
 * adjusted sign-in options and a GoogleApiClient, then binds the views and gives the sign-in
 * button a LoginClickListener. onActivityResult takes the result for request code 1: a failed
 * status shows the error state, while success sends a credential to signInWithCredential, whose
 * completion reaches SignInCompleteListener on the main thread. onStart signs out and attaches the
 * auth-state listener, and onStop detaches it, so the listener is registered only while the
 * activity is started.
 */
package com.bravavia.sylatix.activities

import android.accounts.Account
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.TextView

import b.h.b.b.b.a.f.d.g_2
import b.h.b.b.m.d0
import b.h.e.p.y0
import app.listeners.ActivityFinisher
import app.listeners.AuthStateLogger
import app.listeners.LoginClickListener
import app.listeners.SignInCompleteListener

import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.SignInButton
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.internal.LifecycleActivity
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthCredential
import com.bravavia.sylatix.GlobalApp
import com.bravavia.sylatix.R

import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.Objects
import java.util.concurrent.Executor

import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager

class LoginActivity : AppCompatActivity(), GoogleApiClient.OnConnectionFailedListener {
    lateinit var signInButton: SignInButton
    lateinit var successAnimationView: LottieAnimationView
    lateinit var proceedButton: Button
    /**
     * Null until onActivityResult gets a successful account, then holds that account's ID token,
     * which can itself be null.
     */
    var idToken: String? = null

    /**
     * Set in onCreate. onActivityResult, onStart and onStop force-unwrap it, so they depend on
     * onCreate having run first.
     */
    var firebaseAuth: FirebaseAuth? = null
    var authStateListener: FirebaseAuth.AuthStateListener? = null
    @JvmField
    var googleApiClient: GoogleApiClient? = null

    /**
     * Hides both buttons and plays the success animation, then logs a signup event. The event's
     * user value is the stored fbtoken preference, or an empty string when none is stored, and it
     * carries the Firebase uid only when a user is signed in.
     */
    fun showSuccessState() {
        successAnimationView.visibility = View.VISIBLE
        proceedButton.visibility = View.GONE
        signInButton.visibility = View.GONE

        successAnimationView.setAnimation(R.raw.successful_anim)
        successAnimationView.playAnimation()

        val userProps = Bundle()
        userProps.putString("user", PreferenceManager.getDefaultSharedPreferences(this).getString("fbtoken", ""))
        if (FirebaseAuth.getInstance().currentUser != null) {
            val user: FirebaseUser = FirebaseAuth.getInstance().currentUser!!
            userProps.putString("firebaseuid", user.uid)
        }
        GlobalApp.firebaseAnalytics.logEvent("signup", userProps)
        // ActivityFinisher(this) runs on the main looper 3000 ms later, which leaves time for the
        // success animation to play.
        Handler(Looper.getMainLooper()).postDelayed(ActivityFinisher(this), 3000L)
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 is handled. Any other code gets nothing beyond the superclass call
        // above.
        if (requestCode == 1) {
            val result: GoogleSignInResult = g_2.a(data)
            // Returns before result.signInAccount, which is force-unwrapped below and is reached only after a
            // successful status.
            if (!result.status.isSuccess) {
                showErrorState()
                Log.e("LoginActivity", "Login Unsuccessful. $result")
                return
            }
            val account: GoogleSignInAccount = result.signInAccount!!
            this.idToken = account.idToken
            // The credential carries the ID token with a null access token.
            val task: Task<AuthResult> = firebaseAuth!!.signInWithCredential(GoogleAuthCredential(this.idToken, null as String?))
            val listener = SignInCompleteListener(this)
            // registers the completion listener and ties it to this activity's lifecycle
            val taskImpl = task as d0<AuthResult>
            val executor: Executor = TaskExecutors.MAIN_THREAD
            val completeListener = b.h.b.b.m.s(executor, listener)
            taskImpl.b_4.b(completeListener)
            d0.a.l(this).m(completeListener)
            taskImpl.w()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        val analyticsBundle = Bundle()
        analyticsBundle.putString("screen_name", "LoginActivity")
        analyticsBundle.putString("screen_class", "LoginActivity")
        // The screen_view event is logged before super.onCreate and reads the lateinit
        // GlobalApp.firebaseAnalytics. That read throws unless GlobalApp.onCreate has already set
        // it.
        GlobalApp.firebaseAnalytics.logEvent("screen_view", analyticsBundle)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.google_sign_in)
        findViewById<TextView>(R.id.textView)
        firebaseAuth = FirebaseAuth.getInstance()
        authStateListener = AuthStateLogger.instance
        val googleSignInOptions: GoogleSignInOptions = GoogleSignInOptions.DEFAULT_SIGN_IN
        HashSet<Any>()
        HashMap<Any, Any>()
        Objects.requireNonNull(googleSignInOptions, "null reference")
        val authCodeFlag: Boolean = googleSignInOptions.t
        val refreshFlag: Boolean = googleSignInOptions.u
        val serverClientId: String? = googleSignInOptions.v
        val account: Account? = googleSignInOptions.r
        val domain: String? = googleSignInOptions.w
        val extensionMap: Map<Int, b.h.b.b.b.a.f.d.a> = GoogleSignInOptions.I(googleSignInOptions.x)
        val sessionId: String? = googleSignInOptions.y
        val webClientId: String = this.getString(R.string.default_web_client_id)
        // The web client ID from resources must be non-empty. checkArgument throws
        // IllegalArgumentException when the default options already name a different server client
        // ID.
        Preconditions.checkNotEmpty(webClientId)
        val sameClientId = serverClientId == null || serverClientId.equals(webClientId)
        Preconditions.checkArgument(sameClientId, "two different server client ids provided")
        // Copying into a new HashSet means the scope changes below never touch the scope set of
        // the shared DEFAULT_SIGN_IN instance.
        val scopes: HashSet<Scope> = HashSet<Scope>(googleSignInOptions.q).also {
            it.add(GoogleSignInOptions.j)
            if (it.contains(GoogleSignInOptions.m) && it.contains(GoogleSignInOptions.l)) {
                it.remove(GoogleSignInOptions.l)
            }

            if (account == null || !it.isEmpty()) {
                it.add(GoogleSignInOptions.k)
            }
        }
        // Rebuilds the options from the adjusted scopes and the resource web client ID. The other
        // fields come from the defaults, except the fourth argument, which is fixed to true.
        val signInOptions = GoogleSignInOptions(3, ArrayList(scopes), account, true, authCodeFlag, refreshFlag, webClientId, domain, extensionMap, sessionId)
        val clientBuilder: GoogleApiClient.Builder = GoogleApiClient.Builder(this)
        val lifecycleActivity = LifecycleActivity(this)
        // The condition is the constant true, so this check never fails and 0 is always stored.
        Preconditions.checkArgument(true, "clientId must be non-negative")
        clientBuilder.i = 0
        clientBuilder.j = this
        clientBuilder.h = lifecycleActivity
        clientBuilder.addApi(Auth.GOOGLE_SIGN_IN_API, signInOptions)
        googleApiClient = clientBuilder.build()
        signInButton = findViewById<View>(R.id.sign_in_button) as SignInButton
        successAnimationView = findViewById<View>(R.id.successfulAnimationView) as LottieAnimationView
        proceedButton = findViewById<View>(R.id.proceedButton) as Button
        // The proceed button starts hidden. Only showErrorState shows it again, labelled "Try
        // again later".
        proceedButton.visibility = View.GONE
        signInButton.setOnClickListener(LoginClickListener(this))
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
    }

    override fun onStart() {
        super.onStart()
        // When a listener exists, the current Firebase user is signed out before the listener is
        // added, so each start of this screen begins with no signed-in user.
        if (authStateListener != null) {
            FirebaseAuth.getInstance().signOut()
        }
        if (authStateListener != null) {
            firebaseAuth.let {
                val listener: FirebaseAuth.AuthStateListener = authStateListener!!
                it!!.d_3.add(listener)
                it.m.j.post(y0(it, listener))
            }
        }
    }

    override fun onStop() {
        super.onStop()
        if (authStateListener != null) {
            // Removes the same listener object that onStart added, keeping registration paired
            // with the started state.
            firebaseAuth!!.d_3.remove(authStateListener!!)
        }
    }

    /**
     * Unlike showSuccessState, this schedules no ActivityFinisher, so the screen stays open with
     * the sign-in button hidden and the error animation playing at 0.4 speed.
     */
    fun showErrorState() {
        successAnimationView.visibility = View.VISIBLE
        proceedButton.visibility = View.VISIBLE
        proceedButton.text = "Try again later"
        successAnimationView.setAnimation(R.raw.error)
        successAnimationView.setSpeed(0.4f)
        successAnimationView.playAnimation()
        signInButton.visibility = View.GONE
    }

    companion object {
        const val defaultFlags = 0
    }
}
