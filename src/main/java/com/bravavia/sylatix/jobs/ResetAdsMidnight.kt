package com.bravavia.sylatix.jobs

import android.app.job.JobParameters
import android.app.job.JobService

import com.bravavia.sylatix.activities.MainActivity

import androidx.preference.PreferenceManager

/**
 * The job MainActivity schedules for the next midnight: it gives back the day's copies by setting
 * copy_count to 0, as a reward of 3 does.
 */
class ResetAdsMidnight : JobService() {
    override fun onStartJob(params: JobParameters?): Boolean {
        val editor = PreferenceManager.getDefaultSharedPreferences(this).edit()
        editor.putInt("copy_count", MainActivity.DEFAULT_INT)
        editor.apply()
        return false
    }

    override fun onStopJob(params: JobParameters?): Boolean = false
}
