/*
 * Builds analytics events for the notification centre and its expanded notification view and hands
 * them to the inherited Analytics instance. Most events are assembled in the public
 * pageContextData map. initCommonPageContextData clears the map and writes position, auth state,
 * page and severity, then initClickPageContextData or initViewPageContextData adds action or
 * impression offer keys. Only after that is a TrackInteractionDto built, with its page name read
 * back from the map's "page" entry. Because every such call rebuilds the same map, it holds only
 * the most recent event's data. trackNotificationsViewed and trackNotificationImpression instead
 * send page events built from their own small maps.
 */
package com.fenletra.netbank.feature.dashboardredesign.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.Constants
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackPageDto
import com.fenletra.netbank.feature.dashboardredesign.model.ActionType
import com.fenletra.netbank.feature.dashboardredesign.model.ExpandedNotificationViewModel
import com.fenletra.netbank.feature.dashboardredesign.model.NotificationsContainerModel
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationCategory
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemMetadata
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemSeverity
import com.fenletra.notificationfeed.ui.analytics.MyNotificationsAnalyticsBase

class NotificationCentreAnalytics(
    analytics: Analytics
) : MyNotificationsAnalyticsBase(analytics) {

    /**
     * None of the methods here read this value; they set page names from literals or from the
     * "page" context key.
     */
    override val pageName: String = "notification-centre"

    /**
     * Shared buffer reused by the notification tracking calls. Each of them clears and refills it,
     * so entries never carry over between events, and anyone reading it from outside sees only the
     * last event's data.
     */
    val pageContextData: MutableMap<String, Any> = mutableMapOf()

    /**
     * Sends a page event with the experiment name and the given variant in its own map, leaving
     * pageContextData untouched.
     */
    fun trackNotificationsViewed(variant: String) {
        val sortingData = mapOf(
            "experimentname" to "notificationstoapp",
            "experimentvariant" to variant
        )

        val trackPageDto = TrackPageDto.Builder()
            .section("dashboard")
            .pageName("notification-centre")
            .pageContextData(sortingData)
            .build()

        analytics.trackPage(trackPageDto = trackPageDto)
    }

    /**
     * The count is sent as a string, so a total of 5 notifications is reported as "5".
     */
    fun trackNotificationImpression(totalNotificationCount: Int) {
        val trackPageDto = TrackPageDto.Builder()
            .section("dashboard")
            .subSection("notification-centre")
            .pageName("notification-tile")
            .pageContextData(
                mapOf("totalnotifications" to totalNotificationCount.toString())
            )
            .build()
        analytics.trackPage(trackPageDto = trackPageDto)
    }

    /**
     * A tile-click interaction on the notification tile that carries no context data at all.
     */
    fun trackViewAllNotificationsAction() {
        val trackInteractionDto = TrackInteractionDto.Builder()
            .section("dashboard")
            .subSection("notification-centre")
            .pageName("notification-tile")
            .interaction("tile-click")
            .build()
        analytics.trackInteraction(trackInteractionDto)
    }

    fun trackNotificationViewed(
        userAuthenticated: Boolean,
        adapterPosition: Int,
        item: NotificationsContainerModel
    ) {
        // These three entries are cleared and written again by initCommonPageContextData in
        // whichever branch runs below.
        pageContextData.clear()
        pageContextData["displayposition"] = adapterPosition + 1
        pageContextData["displaytype"] = "alert"

        // The two branches differ only in the authstate value they record and in whether a
        // snapshot of the map or the live map is sent.
        when {
            userAuthenticated -> {
                trackPostLoginNotificationViewed(adapterPosition, item)
            }

            else -> {
                trackPreLoginNotificationViewed(adapterPosition, item)
            }
        }
    }

    fun trackNotificationExpandedViewed(
        userAuthenticated: Boolean,
        adapterPosition: Int,
        item: NotificationsContainerModel
    ) {
        // Rebuilds the map for the expanded view as an impression with tracking type "state".
        // Unlike the events from createInteractionDto, this DTO is given no interaction name.
        initCommonPageContextData(
            "expanded-notification",
            userAuthenticated,
            adapterPosition,
            item.severity,
            item.category
        )
        initViewPageContextData(
            metadata = item.metadata,
            bannerId = item.bannerId
        )

        // The page name comes from the "page" entry set by initPageContextData, e.g. "netcode"
        // when the item's category is NETCODE.
        val trackInteractionDto = TrackInteractionDto.Builder()
            .section("dashboard")
            .subSection("expanded-notification")
            .pageName(pageContextData["page"].toString())
            .pageContextData(pageContextData)
            .build()
        analytics.trackInteraction(trackInteractionDto = trackInteractionDto)
    }

    /**
     * Click, swipe and delete build the same context data with click-type offer keys. They differ
     * only in the interaction name passed to createInteractionDto: "click", "swipe" or "delete".
     */
    fun trackNotificationClicked(
        userAuthenticated: Boolean,
        position: Int,
        metadata: NotificationItemMetadata?,
        severity: NotificationItemSeverity?,
        category: NotificationCategory?,
        bannerId: String?
    ) {
        // Must run before initClickPageContextData, because it clears the map that the click keys
        // are then added to.
        initCommonPageContextData(
            "notification-centre",
            userAuthenticated,
            position,
            severity,
            category
        )
        initClickPageContextData(
            metadata = metadata,
            bannerId = bannerId
        )

        // createInteractionDto reads "page" from the map, so it has to come after the two init
        // calls above.
        val trackInteractionDto = createInteractionDto(
            "notification-centre",
            "click"
        )

        analytics.trackInteraction(trackInteractionDto = trackInteractionDto)
    }

    /**
     * Swiping a notification is tracked exactly like a click, apart from the "swipe" interaction
     * name.
     */
    fun trackNotificationSwiped(
        userAuthenticated: Boolean,
        position: Int,
        metadata: NotificationItemMetadata?,
        severity: NotificationItemSeverity?,
        category: NotificationCategory?,
        bannerId: String?
    ) {
        initCommonPageContextData(
            "notification-centre",
            userAuthenticated,
            position,
            severity,
            category
        )
        initClickPageContextData(
            metadata = metadata,
            bannerId = bannerId
        )

        val trackInteractionDto = createInteractionDto(
            "notification-centre",
            "swipe"
        )

        analytics.trackInteraction(trackInteractionDto = trackInteractionDto)
    }

    /**
     * A delete tap is tracked exactly like a click, apart from the "delete" interaction name.
     */
    fun trackNotificationDeleteClicked(
        userAuthenticated: Boolean,
        position: Int,
        metadata: NotificationItemMetadata?,
        severity: NotificationItemSeverity?,
        category: NotificationCategory?,
        bannerId: String?
    ) {
        initCommonPageContextData(
            "notification-centre",
            userAuthenticated,
            position,
            severity,
            category
        )
        initClickPageContextData(
            metadata = metadata,
            bannerId = bannerId
        )

        val trackInteractionDto = createInteractionDto(
            "notification-centre",
            "delete"
        )

        analytics.trackInteraction(trackInteractionDto = trackInteractionDto)
    }

    /**
     * Every branch passes true as the auth state, so expanded-view actions are always recorded
     * with authstate "authenticated". The position is forwarded unchanged and reported one-based.
     */
    fun trackNotificationExpandedInteraction(
        actionType: ActionType,
        position: Int,
        item: ExpandedNotificationViewModel?
    ) {
        when (actionType) {
            ActionType.CLOSE -> trackNotificationExpandedBackClicked(true, position, item)
            ActionType.DISMISS -> trackNotificationExpandedDismissClicked(true, position, item)
            ActionType.PRIMARY1 -> trackNotificationExpandedPrimaryCtaClicked(true, position, item)
            ActionType.SECONDARY1 -> trackNotificationExpandedSecondaryCta1Clicked(true, position, item)
            ActionType.SECONDARY2 -> trackNotificationExpandedSecondaryCta2Clicked(true, position, item)
            ActionType.PLAY_VIDEO -> trackNotificationExpandedPlayVideoClicked(true, position, item)
        }
    }

    /**
     * The six private expanded-view handlers share one shape: common data under
     * "expanded-notification", click-type offer keys from the model, then a DTO with their own
     * interaction name. A null model gives null severity and category, so page becomes "offer" and
     * messageseverity "information", and no banner or offer keys are added.
     */
    private fun trackNotificationExpandedBackClicked(
        isAuthStatePostLogin: Boolean,
        index: Int,
        model: ExpandedNotificationViewModel?
    ) {
        initCommonPageContextData(
            "expanded-notification",
            isAuthStatePostLogin,
            index,
            model?.severity,
            model?.category
        )
        initClickPageContextData(
            metadata = model?.metadata,
            bannerId = model?.bannerId
        )

        val trackInteractionDto = createInteractionDto(
            "expanded-notification",
            "back"
        )

        analytics.trackInteraction(trackInteractionDto = trackInteractionDto)
    }

    /**
     * Same steps as the back handler, sent with the interaction "dismiss".
     */
    private fun trackNotificationExpandedDismissClicked(
        isAuthStatePostLogin: Boolean,
        index: Int,
        model: ExpandedNotificationViewModel?
    ) {
        initCommonPageContextData(
            "expanded-notification",
            isAuthStatePostLogin,
            index,
            model?.severity,
            model?.category
        )
        initClickPageContextData(
            metadata = model?.metadata,
            bannerId = model?.bannerId
        )

        val trackInteractionDto = createInteractionDto(
            "expanded-notification",
            "dismiss"
        )

        analytics.trackInteraction(trackInteractionDto = trackInteractionDto)
    }

    /**
     * Same steps as the back handler, sent with the interaction "video-click".
     */
    private fun trackNotificationExpandedPlayVideoClicked(
        isAuthStatePostLogin: Boolean,
        index: Int,
        model: ExpandedNotificationViewModel?
    ) {
        initCommonPageContextData(
            "expanded-notification",
            isAuthStatePostLogin,
            index,
            model?.severity,
            model?.category
        )
        initClickPageContextData(
            metadata = model?.metadata,
            bannerId = model?.bannerId
        )

        val trackInteractionDto = createInteractionDto(
            "expanded-notification",
            "video-click"
        )

        analytics.trackInteraction(trackInteractionDto = trackInteractionDto)
    }

    /**
     * Same steps as the back handler, sent with the interaction "primary-cta".
     */
    private fun trackNotificationExpandedPrimaryCtaClicked(
        isAuthStatePostLogin: Boolean,
        index: Int,
        model: ExpandedNotificationViewModel?
    ) {
        initCommonPageContextData(
            "expanded-notification",
            isAuthStatePostLogin,
            index,
            model?.severity,
            model?.category
        )
        initClickPageContextData(
            metadata = model?.metadata,
            bannerId = model?.bannerId
        )

        val trackInteractionDto = createInteractionDto(
            "expanded-notification",
            "primary-cta"
        )

        analytics.trackInteraction(trackInteractionDto = trackInteractionDto)
    }

    /**
     * Same steps as the back handler, sent with the interaction "secondarycta1".
     */
    private fun trackNotificationExpandedSecondaryCta1Clicked(
        isAuthStatePostLogin: Boolean,
        index: Int,
        model: ExpandedNotificationViewModel?
    ) {
        initCommonPageContextData(
            "expanded-notification",
            isAuthStatePostLogin,
            index,
            model?.severity,
            model?.category
        )
        initClickPageContextData(
            metadata = model?.metadata,
            bannerId = model?.bannerId
        )

        val trackInteractionDto = createInteractionDto(
            "expanded-notification",
            "secondarycta1"
        )

        analytics.trackInteraction(trackInteractionDto = trackInteractionDto)
    }

    /**
     * Same steps as the back handler, sent with the interaction "secondarycta2".
     */
    private fun trackNotificationExpandedSecondaryCta2Clicked(
        isAuthStatePostLogin: Boolean,
        index: Int,
        model: ExpandedNotificationViewModel?
    ) {
        initCommonPageContextData(
            "expanded-notification",
            isAuthStatePostLogin,
            index,
            model?.severity,
            model?.category
        )
        initClickPageContextData(
            metadata = model?.metadata,
            bannerId = model?.bannerId
        )

        val trackInteractionDto = createInteractionDto(
            "expanded-notification",
            "secondarycta2"
        )

        analytics.trackInteraction(trackInteractionDto = trackInteractionDto)
    }

    /**
     * Impression path for a signed-in user: common data with authstate "authenticated" plus
     * view-type offer keys.
     */
    private fun trackPostLoginNotificationViewed(
        index: Int,
        model: NotificationsContainerModel
    ) {
        initCommonPageContextData(
            "notification-centre",
            true,
            index,
            model.severity,
            model.category
        )
        initViewPageContextData(
            metadata = model.metadata,
            bannerId = model.bannerId
        )

        // toMap makes a read-only snapshot, so a later clear or refill of pageContextData does not
        // alter the map handed to this DTO.
        val copyPageContextData = pageContextData.toMap()

        val trackInteractionDto = TrackInteractionDto.Builder()
            .section("dashboard")
            .subSection("notification-centre")
            .pageName(copyPageContextData["page"].toString())
            .pageContextData(copyPageContextData)
            .build()
        analytics.trackInteraction(trackInteractionDto = trackInteractionDto)
    }

    /**
     * Impression path for a signed-out user: the same data as the post-login path but with
     * authstate "unauthenticated".
     */
    private fun trackPreLoginNotificationViewed(
        index: Int,
        model: NotificationsContainerModel
    ) {
        initCommonPageContextData(
            "notification-centre",
            false,
            index,
            model.severity,
            model.category
        )
        initViewPageContextData(
            metadata = model.metadata,
            bannerId = model.bannerId
        )

        // Unlike the post-login path, this passes the shared pageContextData map itself rather
        // than a snapshot.
        val trackInteractionDto = TrackInteractionDto.Builder()
            .section("dashboard")
            .subSection("notification-centre")
            .pageName(pageContextData["page"].toString())
            .pageContextData(pageContextData)
            .build()
        analytics.trackInteraction(trackInteractionDto = trackInteractionDto)
    }

    /**
     * Requires initCommonPageContextData to have run first, since the page name comes from the
     * "page" entry. If that entry were absent, Kotlin's null toString would make the page name
     * "null".
     */
    private fun createInteractionDto(
        subSection: String,
        interaction: String
    ): TrackInteractionDto {
        val trackInteractionDto = TrackInteractionDto.Builder()
            .section("dashboard")
            .subSection(subSection)
            .pageName(pageContextData["page"].toString())
            .interaction(interaction)
            .pageContextData(pageContextData)
            .build()
        // Also writes the interaction name into the DTO's context data (the builder's copy of the
        // map: with the several keys set above it is a mutable LinkedHashMap), so it appears
        // alongside the other context keys.
        (trackInteractionDto.contextData as? MutableMap<String, Any>)?.put(
            "interaction",
            trackInteractionDto.interaction.toString()
        )
        return trackInteractionDto
    }

    /**
     * Starts each event from an empty map, so it must run before the click or view helpers, whose
     * keys it would otherwise wipe.
     */
    private fun initCommonPageContextData(
        subSection: String,
        isAuthStatePostLogin: Boolean,
        index: Int,
        severity: NotificationItemSeverity?,
        category: NotificationCategory?
    ) {
        pageContextData.clear()
        // Positions arrive zero-based and are reported one-based, so index 0 is sent as 1 and
        // index 4 as 5.
        pageContextData["displayposition"] = index + 1
        pageContextData["displaytype"] = "alert"
        pageContextData[Constants.SECTION.key] = "dashboard"
        pageContextData[Constants.SUB_SECTION.key] = subSection
        // Only the flag decides this value; expanded-view actions always arrive here with true.
        pageContextData["authstate"] = if (isAuthStatePostLogin) {
            "authenticated"
        } else {
            "unauthenticated"
        }
        initPageContextData(category)
        initMessagePageContextData(severity)
    }

    /**
     * Marks the event as tracking type "action" with interaction type "offer click". A null
     * bannerId or metadata simply leaves those keys out, since the map was cleared just before.
     */
    private fun initClickPageContextData(
        metadata: NotificationItemMetadata?,
        bannerId: String?
    ) {
        pageContextData[Constants.TRACKING_TYPE.key] = "action"
        pageContextData[Constants.INTERACTION_TYPE.key] = "offer click"
        bannerId?.let { pageContextData[Constants.BANNER_ID.key] = it }
        metadata?.let {
            pageContextData["offername"] = it.contentReference
            pageContextData["offerlocation"] = it.location
            pageContextData["offercampaign"] = normaliseOfferCompaign(it.propositionId)
            pageContextData["offerexperiencename"] = it.experience
        }
    }

    /**
     * Writes the same offer keys as the click helper but marks the event as tracking type "state"
     * with interaction type "offer impression".
     */
    private fun initViewPageContextData(
        metadata: NotificationItemMetadata?,
        bannerId: String?
    ) {
        pageContextData[Constants.TRACKING_TYPE.key] = "state"
        pageContextData[Constants.INTERACTION_TYPE.key] = "offer impression"
        bannerId?.let { pageContextData[Constants.BANNER_ID.key] = it }
        metadata?.let {
            pageContextData["offerlocation"] = it.location
            pageContextData["offercampaign"] = normaliseOfferCompaign(it.propositionId)
            pageContextData["offerexperiencename"] = it.experience
            pageContextData["offername"] = it.contentReference
        }
    }

    /**
     * Maps the category to the page name. A null category or any category not listed here becomes
     * "offer", so a CARDLESS_CASH_PIN item gets "cardlesscash-pin" and a null one gets "offer".
     */
    private fun initPageContextData(category: NotificationCategory?) {
        pageContextData["page"] = when (category) {
            NotificationCategory.CARDLESS_CASH -> "cardlesscash"
            NotificationCategory.CARDLESS_CASH_PIN -> "cardlesscash-pin"
            NotificationCategory.NETCODE -> "netcode"
            else -> "offer"
        }
    }

    /**
     * CRITICAL and WARNING keep their own labels. A null severity or any other value is reported
     * as "information".
     */
    private fun initMessagePageContextData(severity: NotificationItemSeverity?) {
        pageContextData["messageseverity"] = when (severity) {
            NotificationItemSeverity.CRITICAL -> "critical"
            NotificationItemSeverity.WARNING -> "warning"
            else -> "information"
        }
    }
}
