/*
 * Forwards pause and resume to Adobe lifecycle tracking; resume hands MobileCore the Application
 * again before starting lifecycle.
 */
package com.fenletra.netbank.analytics.adobenalytics

import android.app.Application

import com.adobe.marketing.mobile.MobileCore

class AdobeLifecycleAnalytics(
    val application: Application,
) : ActivityLifecycleAnalytics {
    override fun onPause() {
        MobileCore.lifecyclePause()
    }

    override fun onResume() {
        MobileCore.setApplication(application)
        MobileCore.lifecycleStart(null)
    }
}
