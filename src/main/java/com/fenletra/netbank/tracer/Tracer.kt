/*
 * Writes one debug line under the TRACE tag for each activity or fragment passed in, naming its
 * class. For activities the line also gives where the screen came from and its intent action. Any
 * missing value prints as N/A, so every line keeps the same bracketed shape.
 */
package com.fenletra.netbank.tracer

import android.app.Activity
import androidx.fragment.app.Fragment
import timber.log.Timber

internal object Tracer {

    private const val TAG = "TRACE"
    private const val TEXT_NA = "N/A"

    /**
     * Extra key a launching screen can set so a referrer still shows when the intent has no data
     * and the activity was not started for a result.
     */
    const val TRACER_CALLER_INFO_BUNDLE = "com.fenletra.netbank.tracer.TRACER_CALLER_INFO_BUNDLE"

    fun traceActivity(activity: Activity) {
        val activityName = activity.javaClass.name
        // Referrer falls back from the intent data to the calling activity, then to the caller info extra
        val referrer: String = activity.intent?.data?.toString()
            ?: activity.callingActivity?.className
            ?: activity.intent.getStringExtra(TRACER_CALLER_INFO_BUNDLE)
            ?: TEXT_NA
        val action = activity.intent.action ?: TEXT_NA

        Timber.tag(TAG).d("Activity[$activityName],Referrer[$referrer],Action[$action]")
    }

    fun traceFragment(fragment: Fragment) {
        val fragmentName = fragment.javaClass.name
        val activityName = fragment.activity?.javaClass?.name ?: TEXT_NA

        Timber.tag(TAG).d("Fragment[$fragmentName],Activity[$activityName]")
    }
}
