/*
 * Records analytics for the notifications hub list: feed impressions, interactions with items or
 * controls, and page states such as empty or error views. Impressions and interactions use the hub
 * page name with tracking type "state" or "action". States take a caller-supplied page name and
 * context. Every call goes through MyNotificationsBaseAnalytics, which sends an offer-enriched
 * payload only when notification metadata is passed.
 */
package com.fenletra.notificationfeed.ui.analyitcs.mynotifications

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.Constants
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.notificationfeed.business.model.NotificationItemMetaData
import com.fenletra.netbank.notificationfeed.business.model.Notifications
import javax.inject.Inject

class MyNotificationsAnalytics @Inject constructor(analytics: Analytics) :
    MyNotificationsBaseAnalytics(analytics) {

    /**
     * Passing the notifications makes the base class fill the offer fields from their metadata.
     * The banner id falls back to an empty string when absent.
     */
    fun trackMyNotificationImpression(notifications: Notifications) {
        trackPageShow(
            pageName = VALUE_PAGE,
            notifications = notifications,
            interactionType = "offer impression",
            contextData = mapOf(
                ContextDataKey(Constants.TRACKING_TYPE.key) to "state",
                BANNER_ID to getBannerId(notifications),
            )
        )
    }

    /**
     * metaData sits before interaction with a default, so a caller that skips it must name the
     * arguments that follow. With null metaData the base class sends the plain payload, which
     * drops interactionType.
     */
    fun trackMyNotificationInteraction(
        bannerID: String?,
        metaData: NotificationItemMetaData? = null,
        interaction: String,
        interactionType: String?
    ) {

        // Without a banner id, the bannerId key is left out entirely rather than sent empty,
        // unlike impressions, which always include it.
        if (bannerID != null) {
            trackInteraction(
                pageName = VALUE_PAGE,
                interactionType = interactionType,
                interaction = interaction,
                contextData = mapOf(
                    ContextDataKey(Constants.TRACKING_TYPE.key) to "action",
                    BANNER_ID to bannerID
                ),
                metaData = metaData
            )
        } else {
            trackInteraction(
                pageName = VALUE_PAGE,
                interactionType = interactionType,
                interaction = interaction,
                contextData =
                mapOf(ContextDataKey(Constants.TRACKING_TYPE.key) to "action"),
                metaData = metaData
            )
        }
    }

    /**
     * No notifications are passed, so this always produces the plain page payload with no
     * subsection or offer fields. A null contextData is sent as an empty map.
     */
    fun trackMyNotificationStates(
        pageName: String,
        mileStone: String? = null,
        contextData: Map<ContextDataKey, String>? = null
    ) {
        trackPageShow(
            pageName = pageName,
            mileStone = mileStone,
            contextData = contextData ?: emptyMap()
        )
    }
}

/**
 * Interaction and page-name values for the hub. VALUE_PAGE is also the page name used by the alert
 * detail tracker.
 */
const val INTERACTION_MY_NOTIFICATIONS_BACK_BTN = "back"
const val INTERACTION_MY_NOTIFICATIONS_SETTINGS = "cog-settings"
const val VALUE_EMPTY_STATE_PAGE = "notifications-hub-empty"
const val INTERACTION_SWIPE_DISMISS = "swipe-dismiss"

const val VALUE_NOTIFICATIONS_HUB_ERROR = "notifications-hub-error"

const val VALUE_PAGE = "notifications-hub"
