/*
 * Sends analytics for the expanded alert detail view: one method for a page-load impression and
 * one for button interactions. Both delegate to the base class with the hub page name and
 * subsection "alertexpanded", and both supply offer metadata, so every event carries offer name,
 * location, campaign and experience. Interactions are typed as offer clicks with tracking type
 * "action" and the caller's banner id. Page loads use tracking type "state", the banner id read
 * from the notifications, and fixed experiment name and variant entries.
 */
package com.fenletra.notificationfeed.ui.analyitcs.mynotifications

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.Constants
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.notificationfeed.business.model.NotificationItemMetaData
import com.fenletra.netbank.notificationfeed.business.model.Notifications
import javax.inject.Inject

class MyNotificationsAlertDetailAnalytics @Inject constructor(analytics: Analytics) :
    MyNotificationsBaseAnalytics(analytics) {

    /**
     * Because notificationItemMetaData is non-null, the base class always builds the
     * offer-enriched interaction payload here, never the bare one.
     */
    fun trackMyNotificationAlertDetailInteraction(
        bannerID: String,
        interaction: String,
        notificationItemMetaData: NotificationItemMetaData
    ) {
        trackInteraction(
            pageName = VALUE_PAGE,
            interaction = interaction,
            subsection = VALUE_SUB_SECTION,
            interactionType = MyNotificationsAnalyticsTags.INTERACTION_TYPE_OFFER_CLICK,
            contextData = mapOf(ContextDataKey(Constants.TRACKING_TYPE.key) to "action",
                BANNER_ID to bannerID),
            metaData = notificationItemMetaData
        )
    }

    /**
     * A null bannerId on the notifications becomes an empty string through getBannerId, so the
     * bannerId entry is always present in the context map.
     */
    fun trackMyNotificationAlertDetailPageLoad(notifications: Notifications) {

        trackPageShow(
            pageName = VALUE_PAGE,
            subsection = VALUE_SUB_SECTION,
            interactionType = "offer impression",
            notifications = notifications,
            contextData = mapOf(ContextDataKey(Constants.TRACKING_TYPE.key) to "state",
                BANNER_ID to getBannerId(notifications),
                ContextDataKey("experimentname") to "notificationstoapp",
                ContextDataKey("experimentvariant") to "-enable"
            )
        )
    }
}

/**
 * Interaction labels for the detail view's buttons. VALUE_SUB_SECTION tags both events in this
 * class as the expanded view.
 */
const val VALUE_INTERACTION_PRIMARY_CTA = "primary-cta"
const val VALUE_INTERACTION_SECONDARY_CTA = "secondary-cta"
const val VALUE_INTERACTION_DISMISS= "dismiss-cta"
const val VALUE_SUB_SECTION = "alertexpanded"
