/*
 * Holds the Analytics instance shared by the notification analytics subclasses and requires each
 * subclass to name its page. It also offers a campaign-name normaliser and a generic mbox
 * offer-impression event.
 */
package com.fenletra.notificationfeed.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto

abstract class MyNotificationsAnalyticsBase(val analytics: Analytics) {

    abstract val pageName: String

    /**
     * Replaces every "/" with "-" and then strips one trailing "-". For example, "x/y/" becomes
     * "x-y" and "x//" becomes "x-".
     */
    protected fun normaliseOfferCompaign(propositionId: String): String {
        return propositionId.replace("/", "-", true).removeSuffix("-")
    }

    /**
     * Sends a fixed interaction type and action. A null pageContextData is passed straight to the
     * builder.
     */
    fun trackOfferImpression(
        mboxLocation: String,
        virtualPageName: String,
        pageContextData: Map<String, Any>? = null
    ) {
        analytics.trackInteraction(
            TrackInteractionDto.Builder()
                .virtualPageName(virtualPageName)
                .mboxLocation(mboxLocation)
                .interactionType("Mbox Success")
                .action("android-app mbox impression")
                .pageContextData(pageContextData)
                .build()
        )
    }
}
