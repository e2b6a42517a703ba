package com.fenletra.netbank.analytics.adobenalytics

import android.app.Application

import com.adobe.marketing.mobile.C_2
import com.adobe.marketing.mobile.H_2
import com.adobe.marketing.mobile.J
import com.adobe.marketing.mobile.LoggingMode
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.c_2
import com.adobe.marketing.mobile.e_2

class AdobeAnalyticsImpl(
    val application: Application,
) : AdobeAnalytics {

    private val tag: String = AdobeAnalyticsImpl::class.simpleName ?: ""

    /**
     * Extensions are registered once, when this object is constructed, so it should be created a
     * single time per process.
     */
    init {
        MobileCore.setApplication(application)
        MobileCore.registerExtensions(
            listOf(
                J.a,
                c_2.a,
                H_2.a,
                com.adobe.marketing.mobile.edge.identity.c_2.a,
                e_2.a
            ),
            null
        )
    }

    /**
     * Passing false leaves the current log level unchanged; it does not lower it.
     */
    override fun setDebugLogging(debugLogging: Boolean) {
        if (debugLogging) {
            MobileCore.setLogLevel(LoggingMode.WARNING)
        }
    }

    /**
     * Null values are dropped and the rest are sent as strings, e.g. {"count" to 3, "x" to null}
     * becomes {"count" to "3"}.
     */
    override fun trackAction(action: String, contextData: Map<String, Any?>) {
        MobileCore.n(
            action,
            contextData
                .filterValues { value -> value != null }
                .mapValues { (_, value) -> value.toString() }
        )
    }

    override fun trackEvent(edgeData: Map<String, Any?>) = C_2.b_2().b(edgeData).a().let {
        e_2.a(it, null)
    }

    /**
     * Same null filtering and string conversion as trackAction.
     */
    override fun trackState(state: String, contextData: Map<String, Any?>) {
        MobileCore.o(
            state,
            contextData
                .filterValues { value -> value != null }
                .mapValues { (_, value) -> value.toString() }
        )
    }
}
