/*
 * Implements AdobeAnalytics on the Adobe Mobile SDK. Constructing an instance hands the
 * Application to MobileCore and registers the Analytics, Identity, Lifecycle, Edge Identity and
 * Edge extensions, so an instance must exist before any tracking call. Actions and states go
 * through MobileCore with their context data flattened to strings, while events go to Edge as XDM
 * data with no completion callback.
 */
package com.fenletra.netbank.analytics.adobenalytics

import android.app.Application

import com.adobe.marketing.mobile.Analytics
import com.adobe.marketing.mobile.Edge
import com.adobe.marketing.mobile.ExperienceEvent
import com.adobe.marketing.mobile.Identity
import com.adobe.marketing.mobile.Lifecycle
import com.adobe.marketing.mobile.LoggingMode
import com.adobe.marketing.mobile.MobileCore

class AdobeAnalyticsImpl(
    val application: Application,
) : AdobeAnalytics {

    private val tag: String = AdobeAnalyticsImpl::class.simpleName ?: ""

    init {
        MobileCore.setApplication(application)
        MobileCore.registerExtensions(
            listOf(
                Analytics.EXTENSION,
                Identity.EXTENSION,
                Lifecycle.EXTENSION,
                com.adobe.marketing.mobile.edge.identity.Identity.EXTENSION,
                Edge.EXTENSION
            ),
            null
        )
    }

    /**
     * Only true changes the SDK log level, setting it to WARNING; false leaves whatever level is
     * already in place.
     */
    override fun setDebugLogging(debugLogging: Boolean) {
        if (debugLogging) {
            MobileCore.setLogLevel(LoggingMode.WARNING)
        }
    }

    /**
     * Null values are dropped and the rest are stringified, so mapOf("a" to 1, "b" to null) is
     * sent as {"a"="1"}; trackState below flattens its map the same way.
     */
    override fun trackAction(action: String, contextData: Map<String, Any?>) {
        MobileCore.trackAction(
            action,
            contextData
                .filterValues { value -> value != null }
                .mapValues { (_, value) -> value.toString() }
        )
    }

    override fun trackEvent(edgeData: Map<String, Any?>) = ExperienceEvent.Builder().setXdmSchema(edgeData).build().let {
        Edge.sendEvent(it, null)
    }

    override fun trackState(state: String, contextData: Map<String, Any?>) {
        MobileCore.trackState(
            state,
            contextData
                .filterValues { value -> value != null }
                .mapValues { (_, value) -> value.toString() }
        )
    }
}
