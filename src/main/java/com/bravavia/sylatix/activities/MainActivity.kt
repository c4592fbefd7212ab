/*
 * Hosts the main screen: it puts CategoriesFragment into rootFrame, schedules a job aimed at the
 * next local midnight, shows an HTML changelog once per version name, and watches
 * GlobalApp.networkAvailable. onResume runs the ad setup under a lock and then rebuilds the exit
 * dialog with a fresh banner, so onBackPressed relies on onResume having run. A rewarded
 * interstitial is requested by loadRewardedAd, kept in rewardedInterstitialAd once loaded, and
 * shown from showAdDialog. Each earned reward requests a new ad, and a reward amount of exactly 3
 * resets the copy_count preference to 0.
 */
package com.bravavia.sylatix.activities

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.RemoteException
import android.util.Base64
import android.util.Log
import android.webkit.WebView

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import b.h.b.b.h.a.bn
import b.h.b.b.h.a.cd
import b.h.b.b.h.a.ek
import b.h.b.b.h.a.g3
import b.h.b.b.h.a.gd
import b.h.b.b.h.a.gk
import b.h.b.b.h.a.i1
import b.h.b.b.h.a.j1
import b.h.b.b.h.a.m1
import b.h.b.b.h.a.n1
import b.h.b.b.h.a.p1
import b.h.b.b.h.a.q1
import b.h.b.b.h.a.yt2
import b.h.b.b.h.a.zs2

import app.listeners.ConnectivityObserver
import app.listeners.ConsentUpdateListener
import app.listeners.DismissDialogAction
import app.listeners.FinishTaskDialogAction
import app.listeners.MainAdCallback
import app.caption.license.CategoriesFragment
import app.caption.license.OfflineFragment

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.google.android.gms.ads.AdView
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.dynamic.ObjectWrapper
import com.bravavia.sylatix.GlobalApp
import com.bravavia.sylatix.R
import com.bravavia.sylatix.jobs.ResetAdsMidnight

import java.io.IOException

import unnamed.ActivityVersionDismissAction
import java.util.ArrayList
import java.util.Arrays
import java.util.Calendar

import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager

class MainActivity : AppCompatActivity() ,OnUserEarnedRewardListener{


    @JvmField
    val TAG = MainActivity::class.java.simpleName;
    /**
     * Exit dialog, replaced on every onResume; onBackPressed shows it when the back stack is
     * empty.
     */
    lateinit var dialog : MaterialDialog
    /**
     * Set only in onAdLoaded, so showAdDialog's agree button needs a finished load before it can
     * show anything.
     */
    lateinit var rewardedInterstitialAd: RewardedInterstitialAd
    /**
     * Fixed JobScheduler id, so scheduling again with this id replaces the pending job instead of
     * adding a second one.
     */
    private val rewardJobId = 123
    lateinit var exitAdView : AdView
    @JvmField
    val helper = OfflineFragment()
    companion object {
        // Value written to copy_count when a reward resets it.
        const val DEFAULT_INT = 0
    }
    public  lateinit var exitAdRequest : AdRequest

    /**
     * Amounts other than exactly 3 are only logged. A new ad is requested after every reward, so a
     * later showAdDialog has an ad once that load finishes.
     */
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        Log.d("rewardd", "${rewardItem.amount} =  ${rewardItem.type}")
        if(rewardItem.amount==3){
            Log.d("copyyy", "set keycopy_count  value0")
            val prefs = PreferenceManager.getDefaultSharedPreferences(this)
            val editor = prefs.edit()
            editor.putInt("copy_count", DEFAULT_INT)
            editor.apply()
        }
        loadRewardedAd();
    }


    /**
     * Builds the request from i1 and j1 and passes it, with loadCallback wrapped in ek, to the a_4
     * of a gk made for the copy_reward_ad_unit_id unit. If a_4 is null, nothing is requested and
     * the callback is never handed over. Results arrive later through loadCallback.
     */
    fun loadRewardedAd(){
        val adUnitId = getString(R.string.copy_reward_ad_unit_id)
        var requestBuilder: i1 = i1()
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB")
        var adRequest = j1(requestBuilder)
        var loadCallback : RewardedInterstitialAdLoadCallback = object : RewardedInterstitialAdLoadCallback() {
            override  fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.e(TAG, "onAdFailedToLoad")

            }

            // Stores the ad and attaches MainAdCallback, built with this activity, before anything
            // can show it.
            override fun onAdLoaded(ad: Any) {
                var interstitialAd = ad as RewardedInterstitialAd
                Log.e(TAG, "onAdLoaded")
                this@MainActivity.rewardedInterstitialAd = interstitialAd
                this@MainActivity.rewardedInterstitialAd.setFullScreenContentCallback(MainAdCallback(this@MainActivity))
            }
        };
        // Each check throws NullPointerException with its message on null. None can fail here,
        // since all three values are set just above.
        Preconditions.checkNotNull(this, "Context cannot be null.")
        Preconditions.checkNotNull(adUnitId, "AdUnitId cannot be null.")
        Preconditions.checkNotNull(loadCallback, "LoadCallback cannot be null.")
        var rewardedAd = gk(this,adUnitId)
        try {
            var service =rewardedAd.a_4
            if (service != null) {
                service.Q0( zs2.a.a( rewardedAd.b_4, adRequest ), ek(loadCallback, rewardedAd))
            }
        } catch (e: RemoteException) {
            b.h.b.b.c.a.O3("#007 Could not call remote method.", e)

        }

    }

    override fun onBackPressed() {
        // When supportFragmentManager.backStackEntryCount is 0, back shows the exit dialog instead of leaving. dialog is set in
        // onResume, which must have run first.
        if (supportFragmentManager.getBackStackEntryCount() == 0) {
            dialog.show()
        }

        else if(!helper.handleBackPress() ) {
            super.onBackPressed()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {

        Log.e("bootspeeds", "oncreatestart")

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        Log.e("bootspeeds", "onstart")
        val fragment = CategoriesFragment()
        val transaction = supportFragmentManager.beginTransaction()
        // No addToBackStack, so this fragment leaves the back stack at 0 and back opens the exit
        // dialog.
        transaction.replace(R.id.rootFrame, fragment, null)
        transaction.commit()
        Log.e("bootspeeds", "committed")

        // With this value the midnight job is scheduled, and no rewarded ad is requested here.
        val mode = "schedule_midnight_reset"
        if(mode=="show_reward_ad"){
            loadRewardedAd()
        }
        else if(mode=="schedule_midnight_reset") {

            // Schedule the reset job for the next midnight.
            val calendar = Calendar.getInstance()
            // One day ahead with the time zeroed gives the next midnight. At 22:30 on the 5th, the
            // target is 00:00 on the 6th, so timeTillFutureJob is 5,400,000 ms.
            calendar.add(Calendar.DATE, 1)
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
            val timeTillFutureJob = calendar.timeInMillis - System.currentTimeMillis()
            Log.d(
                TAG, "ResetAdsMidnight scheduling job at timeTillFutureJob " +
                        calendar.timeInMillis + ' ' + System.currentTimeMillis() + "  " + timeTillFutureJob
            )
            val componentName = ComponentName(this@MainActivity, ResetAdsMidnight::class.java)

            // The job may not run before midnight and must run within 20 minutes after it, with
            // any network. In the example, the latency is 5,400,000 ms and the deadline 6,600,000
            // ms.
            val job = JobInfo.Builder(rewardJobId, componentName)
                .setOverrideDeadline(timeTillFutureJob + 1000L * 60 * 20) // 20 minutes after midnight
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setMinimumLatency(timeTillFutureJob).build()

            val jobScheduler = getSystemService(JOB_SCHEDULER_SERVICE) as JobScheduler
            // Only RESULT_SUCCESS is logged; a failed schedule is silent.
            val result = jobScheduler.schedule(job)
            if (result == JobScheduler.RESULT_SUCCESS) {
                Log.d(TAG, "Job scheduled successfully!" + job.intervalMillis);

            }
        }


        val manager = packageManager
        val info = manager.getPackageInfo(
            packageName, 0
        )
        // The version name is the preference key, so the changelog shows once per distinct
        // version. The flag is cleared before loading, so a failed load does not retry on the next
        // start.
        val versionName = info.versionName;
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        if (prefs.getBoolean(versionName, true)) {
            val editor = PreferenceManager.getDefaultSharedPreferences(this).edit()
            editor.putBoolean(versionName, false)
            editor.apply()
            val packageInfo = manager.getPackageInfo(
                packageName, 0
            )

            try {
                val inputStream = assets.open("features.html")
                val buffer = ByteArray(inputStream.available())
                inputStream.read(buffer)
                inputStream.close()

                val html = String(buffer,Charsets.UTF_8)
                Log.d("webviewresp", html)
                val changelogDialog = MaterialDialog(this)

                changelogDialog.title(R.string.changelog)
                // Dismiss and the OK button both use ActivityVersionDismissAction, told apart by
                // the first argument, 0 or 1.
                changelogDialog.onDismiss(
                    ActivityVersionDismissAction(0, this, packageInfo))
                changelogDialog.positiveButton(
                    R.string.ok,
                    click = ActivityVersionDismissAction(1, this, packageInfo)
                )
                changelogDialog.customView(
                    R.layout.html_dialog,
                    scrollable = true,
                    dialogWrapContent = true
                )
                // The WebView inside this view is filled only after show.
                val dialogView = changelogDialog.getCustomView()

                changelogDialog.show()
                val webView = dialogView.findViewById<WebView>(R.id.dialog_web)
                // The page is passed as Base64, so characters such as # or % need no escaping. The
                // MIME type declares UTF-8 to match the decoded bytes.
                val base64String = Base64.encodeToString(buffer, Base64.DEFAULT)
                webView.loadData(base64String, "text/html; charset=UTF-8", "base64")

            } catch (e: IOException) {
                // A missing or unreadable asset only prints the trace, and the version flag stays
                // cleared.
                e.printStackTrace()
            }

        }


        // The observer is tied to this activity as lifecycle owner.
        GlobalApp.networkAvailable.observe(this, ConnectivityObserver(this@MainActivity))




    }

    /**
     * Runs the ad setup, then builds a new exit dialog and banner on every resume.
     */
    override fun onResume() {
        super.onResume()

      val listener =  ConsentUpdateListener(this)


        val settingsManager = q1.a()
        // If e is set, listener is only queued on b_4. If f is set, listener is called at once with c().
        // Otherwise e is set before anything else runs, so a later call queues.
        synchronized(settingsManager.c) {
            if (settingsManager.e) {
                q1.a().b_4.add(listener)
            } else if (settingsManager.f) {
                listener.onInitializationComplete(settingsManager.c())
            }
            else{
                settingsManager.e =true
                q1.a().b_4.add(listener)
                try {

                    // cd.a is created on first use and then reused.
                    if (cd.a == null) cd.a = cd()
                    cd.a.a(this, null)
                    settingsManager.d(this)
                    settingsManager.d.Z2(
                        p1( settingsManager )
                    )
                    settingsManager.d.G1(gd())
                    settingsManager.d.c()
                    settingsManager.d.S2(null, ObjectWrapper.wrap(null))
                    g3.a(this)
                    val initAvailable = yt2.a.g.a(g3.Y2)
                    if (!initAvailable && !settingsManager.b().endsWith("0")) {
                        b.h.b.b.c.a.r3("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.")
                        settingsManager.h =n1( settingsManager)
                        bn.a.post(
                            m1( settingsManager,listener )
                        )
                    }
                } catch (e: RemoteException) {
                    b.h.b.b.c.a.I3(
                        "MobileAdsSettingManager initialization failed",
                        e
                    )
                }

            }
        }

        val list = ArrayList<String>()
        val testDeviceIds = Arrays.asList("B1CD4961DA9F15F8A65737D74CF8CDC5")
        list.clear()
        list.addAll(testDeviceIds)

     // A new dialog and banner request on each resume; the previous dialog object is dropped.
     dialog = MaterialDialog(this)
        dialog.positiveButton(R.string.exit, click = FinishTaskDialogAction(this ))
        dialog.negativeButton(R.string.stay_in_the_app, click = DismissDialogAction.instance)
        dialog.customView(
            R.layout.exit_dialog_adview,
            scrollable = true
        )

        exitAdView = dialog.getCustomView().findViewById<AdView>(R.id.exitAdView)
        exitAdRequest = AdRequest(AdRequest.Builder());
        exitAdView.loadAd(exitAdRequest)
    }


    /**
     * Agree shows the stored ad with this activity as reward listener, so onUserEarnedReward runs
     * on a reward. Disagree runs EmptyDialogAction.
     */
    fun showAdDialog() {
        val adDialog = MaterialDialog(this)
        adDialog.title(R.string.ad_dialog_title)
        adDialog.message(R.string.ad_dialog_summary)
        adDialog.positiveButton(R.string.agree, click = { dialog: MaterialDialog ->
            rewardedInterstitialAd.show(this, this)

        })
        adDialog.negativeButton(R.string.disagree, click = EmptyDialogAction)
        adDialog.show()
    }

    /**
     * Shared no-op click handler, a single instance for every use.
     */
    object EmptyDialogAction : Function1<MaterialDialog, Unit> {
        override fun invoke(dialog: MaterialDialog) {
            // Do nothing.
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


    }
}
