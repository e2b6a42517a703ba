/*
 * Offer-click labels: spaced as interaction type, hyphenated as interaction.
 */
package com.fenletra.notificationfeed.ui.analyitcs.mynotifications

object MyNotificationsAnalyticsTags {
    const val INTERACTION_TYPE_OFFER_CLICK = "offer click"
    const val INTERACTION_OFFER_CLICK = "offer-click"
}
