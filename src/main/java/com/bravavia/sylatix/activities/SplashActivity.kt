/*
 * Shows the splash layout with the app version and logs a screen_view event. After SPLASH_TIME_OUT
 * it hands off to SplashDataLoader when a Firebase user is signed in, or to SplashNavigator
 * otherwise. navigateToMain starts MainActivity and finishes this activity.
 */
package com.bravavia.sylatix.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.widget.TextView

import app.listeners.SplashDataLoader
import app.listeners.SplashNavigator

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.bravavia.sylatix.GlobalApp
import com.bravavia.sylatix.R

import androidx.appcompat.app.AppCompatActivity

class SplashActivity : AppCompatActivity() {

    /**
     * Delay before the hand-off, in milliseconds.
     */
    var SPLASH_TIME_OUT:Long = 1200
    companion object {
        const val DEFAULT_INT = 0
    }
    @JvmField
    val auth = FirebaseAuth.getInstance()

    @JvmField
    val firestore = FirebaseFirestore.getInstance()

    @JvmField
    val screenName = "SplashActivity"
    lateinit var versionText:TextView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.splash)
        val bundle = Bundle()
        // screen_name and screen_class carry the same value.
        bundle.putString("screen_name", screenName)
        bundle.putString("screen_class", screenName)
        GlobalApp.firebaseAnalytics.logEvent(
            "screen_view",
            bundle
        )
        versionText = this.findViewById(R.id.versionText)
        val info = packageManager.getPackageInfo(
            packageName, 0
        )
        val versionName = info.versionName
        versionText.text = packageManager.getPackageInfo(packageName, 0).versionName
        if (auth.currentUser != null) {
            // Handler() binds to this thread's Looper, here the main thread, so the runnable runs
            // there after the delay.
            Handler().postDelayed(
                SplashDataLoader(this),
                SPLASH_TIME_OUT
            )
        } else {Handler().postDelayed(
            SplashNavigator(this),
            SPLASH_TIME_OUT
        )
        }
    }
    fun navigateToMain( ){
        val mainIntent  = Intent(this, MainActivity::class.java)
        // Request code 345 is the one onActivityResult checks for.
        this.startActivityForResult(mainIntent,345);
        this.finish();
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request 345 with RESULT_OK finishes this activity; every result still goes to
        // super.
        if (requestCode == 345 &&  resultCode == RESULT_OK) {
        finish();
        }
        super.onActivityResult(requestCode,resultCode,data)
    }
}
