/*
 * Builds notification-feed analytics payloads and hands them to the injected Analytics. Both the
 * hub tracker and the alert detail tracker use it. trackPageShow and trackInteraction each choose
 * an offer-enriched payload when notification metadata is supplied and a plain one otherwise. The
 * enriched path copies content reference, location, experience and a normalised proposition id
 * into the offer fields. Every payload is stamped with section "alerts" and the shared product id.
 * Beyond the Analytics instance no state is kept, so the calls need no particular order.
 */
package com.fenletra.notificationfeed.ui.analyitcs.mynotifications

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import com.fenletra.netbank.notificationfeed.business.model.NotificationItemMetaData
import com.fenletra.netbank.notificationfeed.business.model.Notifications

open class MyNotificationsBaseAnalytics(private val analytics: Analytics) {

    /**
     * Only pageName is required. On the plain path subsection and interactionType are not
     * forwarded, so they reach the payload only when notifications is given.
     */
    fun trackPageShow(
        pageName: String,
        mileStone: String? = null,
        subsection: String? = null,
        contextData: Map<ContextDataKey, String>? = null,
        interactionType: String? = null,
        notifications: Notifications? = null
    ) {
        if (notifications != null) {
            analytics.trackPageV2(
                notificationsImpressionState(
                    pageName = pageName,
                    subsection = subsection,
                    interactionType = interactionType,
                    offerName = notifications.metaData.contentReference,
                    offerLocation = notifications.metaData.location,
                    offerCampaign = normaliseOfferCompaign(notifications.metaData.propositionId),
                    mileStone = mileStone,
                    offerExperienceName = notifications.metaData.experience,
                    contextData = contextData
                )
            )
        } else {
            analytics.trackPageV2(
                notificationsImpressionState(
                    pageName = pageName,
                    mileStone = mileStone,
                    contextData = contextData
                )
            )
        }
    }

    /**
     * The plain path builds TrackInteractionV2Dto directly with section, page, interaction,
     * product id and context only. Any subsection or interactionType passed without metaData is
     * therefore dropped.
     */
    fun trackInteraction(
        pageName: String,
        interactionType: String? = null,
        interaction: String,
        subsection: String? = null,
        contextData: Map<ContextDataKey, String> = emptyMap(),
        metaData: NotificationItemMetaData? = null
    ) {
        if (metaData != null) {
            analytics.trackInteractionV2(
                notificationsInteraction(
                    pageName = pageName,
                    interactionType = interactionType,
                    interaction = interaction,
                    subsection = subsection,
                    offerName = metaData.contentReference,
                    offerLocation = metaData.location,
                    offerCampaign = normaliseOfferCompaign(metaData.propositionId),
                    offerExperienceName = metaData.experience,
                    contextData = contextData
                )
            )
        } else {
            analytics.trackInteractionV2(
                TrackInteractionV2Dto(
                    section = VALUE_SECTION,
                    page = pageName,
                    interaction = interaction,
                    productId = NOTIFICATIONS_PRODUCT_ID,
                    contextData = contextData
                )
            )
        }
    }

    /**
     * Every slash becomes a hyphen, then one trailing hyphen is removed. For example, "a/b/" gives
     * "a-b-" and then "a-b", while "a//" gives "a--" and then "a-". A leading slash stays as a
     * leading hyphen.
     */
    private fun normaliseOfferCompaign(propositionId: String): String {
        return propositionId
            .replace("/", "-", ignoreCase = true)
            .removeSuffix("-")
    }

    /**
     * A missing banner id yields an empty string so it fits the non-null value type of the context
     * maps.
     */
    fun getBannerId(notifications: Notifications): String {
        return notifications.bannerId ?: ""
    }
}

/**
 * Null contextData is turned into an empty map, so the DTO always receives a map. Other null
 * arguments pass through unchanged.
 */
fun notificationsImpressionState(
    pageName: String,
    subsection: String? = null,
    interactionType: String? = null,
    offerName: String? = null,
    offerLocation: String? = null,
    offerCampaign: String? = null,
    mileStone: String? = null,
    offerExperienceName: String? = null,
    contextData: Map<ContextDataKey, String>? = null
) =
    TrackPageV2Dto(
        section = VALUE_SECTION,
        page = pageName,
        subSection = subsection,
        milestone = mileStone,
        interactionType = interactionType,
        offerLocation = offerLocation,
        offerCampaign = offerCampaign,
        offerExperienceName = offerExperienceName,
        offerName = offerName,
        productId = NOTIFICATIONS_PRODUCT_ID,
        contextData = contextData ?: emptyMap()
    )

/**
 * Unlike the impression builder, the offer fields here are non-null, so callers need complete
 * metadata. An interaction payload has no milestone.
 */
fun notificationsInteraction(
    pageName: String,
    offerName: String,
    offerExperienceName: String,
    offerCampaign: String,
    subsection: String? = null,
    offerLocation: String,
    interactionType: String? = null,
    interaction: String,
    contextData: Map<ContextDataKey, String> = emptyMap()
) = TrackInteractionV2Dto(
    section = VALUE_SECTION,
    page = pageName,
    subSection = subsection,
    interaction = interaction,
    interactionType = interactionType,
    productId = NOTIFICATIONS_PRODUCT_ID,
    offerCampaign = offerCampaign,
    offerName = offerName,
    offerExperienceName = offerExperienceName,
    offerLocation = offerLocation,
    contextData = contextData
)

/**
 * Product id and section stamped on every payload built in this file.
 */
const val NOTIFICATIONS_PRODUCT_ID = "FE163"

const val VALUE_SECTION = "alerts"

/**
 * Context-data keys, values and a milestone label for a partially loaded feed error. BANNER_ID is
 * the key both trackers use for the banner id.
 */
val PARTIAL_FEED_BACKEND_ERROR_TYPE_KEY = ContextDataKey("errortype")
const val PARTIAL_FEED_BACKEND_ERROR_TYPE_VALUE = "backend error"
val PARTIAL_FEED_BACKEND_ERROR_MESSAGE_KEY = ContextDataKey("errormessage")
const val PARTIAL_NOTIFICATIONS_ERROR_MESSAGE_VALUE = "unable-to-show-all-notifications"
const val PARTIAL_NOTIFICATION_MILESTONE = "error-occurred"
val BANNER_ID = ContextDataKey("bannerId")
