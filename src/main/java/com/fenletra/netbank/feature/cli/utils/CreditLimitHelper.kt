/*
 * Passes page and interaction tracking calls for the credit limit screens straight to Analytics,
 * and exposes the supplied Rx Scheduler to callers.
 */
package com.fenletra.netbank.feature.cli.utils

import io.reactivex.Scheduler
import com.fenletra.netbank.analytics.Analytics

class CreditLimitHelper(
    private val analytics: Analytics,
    val mainThreadScheduler: Scheduler
) {

    fun queueTrackPageByName(pageName: String, sectionName: String) {
        analytics.queueTrackPageByName(pageName, sectionName)
    }

    fun queueTrackInteraction(interactionName: String) {
        analytics.queueTrackInteraction(interactionName)
    }

    /**
     * Nullable page, product and event ids are passed on as given.
     */
    fun queueTrackInteraction(
        pageName: String?,
        interactionName: String,
        productId: String?,
        eventId: String?
    ) {
        analytics.queueTrackInteraction(pageName, interactionName, productId, eventId)
    }

}
