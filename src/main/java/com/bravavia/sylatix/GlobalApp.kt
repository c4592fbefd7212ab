/*
 * Sets up process-wide state when the application starts. It stores itself in instance and makes
 * a.a hold a FirebaseAnalytics instance, creating it only while a.a is null. That instance is
 * copied into firebaseAnalytics, which activities read later. Last, it registers a NetworkMonitor
 * with the ConnectivityManager so connectivity changes are reported for the life of the process.
 */
package com.bravavia.sylatix

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build

import app.core.NetworkMonitor

import b.h.e.o.b.a

import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

import androidx.lifecycle.MutableLiveData

class GlobalApp : Application() {

    companion object {
        @JvmStatic
        lateinit var firebaseAnalytics: FirebaseAnalytics

        lateinit var instance: GlobalApp

        @JvmField
        var networkAvailable: MutableLiveData<Boolean> = MutableLiveData(true)
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        // creates the shared analytics instance once, guarded by its lock
        if (a.a == null) {
            synchronized(a.b) {
                if (a.a == null) {
                    val firebaseApp = FirebaseApp.getInstance()
                    firebaseApp.checkNotDeleted()
                    a.a = FirebaseAnalytics.getInstance(firebaseApp.applicationContext)
                }
            }
        }
        firebaseAnalytics = a.a!!
        // registerDefaultNetworkCallback exists only from API 24 (N), so older devices register a
        // request for any network with internet capability instead. Both branches hand a new
        // NetworkMonitor the application.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            val networkRequest: NetworkRequest = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
            (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager)
                .registerNetworkCallback(networkRequest, NetworkMonitor(this))
        } else {
            (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager)
                .registerDefaultNetworkCallback(NetworkMonitor(this))
        }
    }

}
