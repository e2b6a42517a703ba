/*
 * Turns notification-feed screen events into Analytics page and interaction records, with no state
 * kept between calls beyond the Analytics instance inherited from the base class. Five page-load
 * methods call trackPage under the side-nav section, each with its own fixed page name, and four
 * of them attach the same experiment context map. Card clicks and screen actions go through the
 * private trackInteraction, which fills in section, subsection and the offer page name and adds
 * offer context only when the template has metadata. Card impressions build their context with
 * getImpressionContextData instead. The deep-link event uses a separate push section and
 * milestone.
 */
package com.fenletra.notificationfeed.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.Constants
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackPageDto
import com.fenletra.netbank.business.mynotifications.model.TemplateModel
import javax.inject.Inject

class MyNotificationsAnalytics @Inject constructor(
    analytics: Analytics
) : MyNotificationsAnalyticsBase(analytics) {

    /**
     * Supplies the page name the base class requires; the methods in this class pass the constants
     * to the builders directly rather than reading this property.
     */
    override val pageName: String = PAGE_NAME

    /**
     * Offer fields are added only when both the template and its metadata are non-null, but the
     * interaction type and tracking type are always added. A null template therefore gives a
     * two-entry map.
     */
    private fun getImpressionContextData(templateModel: TemplateModel?): Map<String, Any?> {
        return mutableMapOf<String, Any?>().apply {
            templateModel?.metadata?.let { metadata ->
                put(KEY_OFFER_LOCATION, metadata.location)
                // Example: a proposition id "a/b/" becomes "a-b-" and then "a-b".
                put(KEY_OFFER_CAMPAIGN, normaliseOfferCompaign(metadata.propositionId))
                put(KEY_OFFER_EXPERIENCE_NAME, metadata.experience)
                put(KEY_OFFER_NAME, metadata.contentReference)
            }
            put(KEY_INTERACTION_TYPE, VALUE_OFFER_IMPRESSION)
            put(Constants.TRACKING_TYPE.key, "state")
        }
    }

    /**
     * Shared builder path for interactions. Calls without a template (close, refresh, settings)
     * send a null banner id and no page context data.
     */
    private fun trackInteraction(interaction: String, templateModel: TemplateModel? = null) {
        var trackInteractionDto = TrackInteractionDto.Builder()
            .section(SECTION_AF)
            .subSection(SUB_SECTION_AF)
            .pageName(PAGE_NAME_OFFER)
            .interaction(interaction)
            .bannerId(templateModel?.bannerId)

        // The click context mirrors the impression context but is tagged VALUE_OFFER_CLICK. The
        // returned builder is stored so that build() uses it.
        templateModel?.metadata?.let {
            trackInteractionDto = trackInteractionDto.pageContextData(
                mapOf(
                    KEY_OFFER_NAME to it.contentReference,
                    KEY_INTERACTION_TYPE to VALUE_OFFER_CLICK,
                    KEY_OFFER_LOCATION to it.location,
                    KEY_OFFER_CAMPAIGN to normaliseOfferCompaign(it.propositionId),
                    KEY_OFFER_EXPERIENCE_NAME to it.experience
                )
            )
        }

        analytics.trackInteraction(trackInteractionDto.build())
    }

    /**
     * Uses the same section, subsection and page as clicks but sets no interaction name. The cast
     * is needed because getImpressionContextData is typed with nullable values, which metadata
     * fields may supply.
     */
    fun trackCardImpression(templateModel: TemplateModel) {
        analytics.trackInteraction(
            TrackInteractionDto.Builder()
                .section(SECTION_AF)
                .subSection(SUB_SECTION_AF)
                .pageName(PAGE_NAME_OFFER)
                .bannerId(templateModel.bannerId)
                .pageContextData(getImpressionContextData(templateModel) as Map<String, Any>)
                .build()
        )
    }

    fun trackErrorPageLoad() {
        analytics.trackPage(
            TrackPageDto.Builder()
                .section(SECTION_AF)
                .pageName(PAGE_NAME_ERROR)
                .pageContextData(
                    mapOf(
                        "experimentname" to "notificationstoapp",
                        "experimentvariant" to "-disable"
                    )
                )
                .build()
        )
    }

    /**
     * The only page load here that sends no experiment context data.
     */
    fun trackFinishedPageLoad() {
        analytics.trackPage(
            TrackPageDto.Builder()
                .section(SECTION_AF)
                .pageName(PAGE_NAME_FINISHED)
                .build()
        )
    }

    fun trackInteractionBack() {
        trackInteraction(INTERACTION_CLOSE)
    }

    /**
     * Bypasses trackInteraction: it uses the push section, reuses SECTION_AF as the page name and
     * adds a milestone, with no subsection or banner.
     */
    fun trackInteractionDeepLink() {
        analytics.trackInteraction(
            TrackInteractionDto.Builder()
                .section(SECTION_PUSH)
                .pageName(SECTION_AF)
                .milestone(MILESTONE_DEEPLINK)
                .interaction(INTERACTION_DEEPLINK)
                .build()
        )
    }

    fun trackInteractionDismissClicked(templateModel: TemplateModel) {
        trackInteraction(INTERACTION_DISMISS_CLICK, templateModel)
    }

    fun trackInteractionDismissSwipe(templateModel: TemplateModel) {
        trackInteraction(INTERACTION_DISMISS_SWIPE, templateModel)
    }

    fun trackInteractionMenu(templateModel: TemplateModel) {
        trackInteraction(INTERACTION_MENU, templateModel)
    }

    /**
     * Converts a zero-based action index to the one-based suffix in the interaction name. For
     * example, index 0 gives "menu-link-1".
     */
    fun trackInteractionMenuAction(actionIndex: Int, templateModel: TemplateModel) {
        val index = actionIndex + 1
        trackInteraction("${INTERACTION_MENU_ACTION}$index", templateModel)
    }

    fun trackInteractionPrimaryCta(templateModel: TemplateModel) {
        trackInteraction(INTERACTION_PRIMARY_CTA, templateModel)
    }

    fun trackInteractionPullToRefresh() {
        trackInteraction(INTERACTION_REFRESH)
    }

    /**
     * Link 1 maps to "secondarycta1" and link 2 to "secondarycta2".
     */
    fun trackInteractionSecondaryLink1(templateModel: TemplateModel) {
        trackInteraction(INTERACTION_SECONDARY_CTA, templateModel)
    }

    fun trackInteractionSecondaryLink2(templateModel: TemplateModel) {
        trackInteraction(INTERACTION_SECONDARY_CTA_2, templateModel)
    }

    fun trackInteractionSettings() {
        trackInteraction(INTERACTION_SETTINGS)
    }

    fun trackInteractionVideoClick(templateModel: TemplateModel) {
        trackInteraction(INTERACTION_VIDEO_CLICK, templateModel)
    }

    fun trackNoNotificationsPageLoad() {
        analytics.trackPage(
            TrackPageDto.Builder()
                .section(SECTION_AF)
                .pageName(PAGE_NAME_NO_MESSAGES)
                .pageContextData(
                    mapOf(
                        "experimentname" to "notificationstoapp",
                        "experimentvariant" to "-disable"
                    )
                )
                .build()
        )
    }

    fun trackPageLoad() {
        analytics.trackPage(
            TrackPageDto.Builder()
                .section(SECTION_AF)
                .pageName(PAGE_NAME)
                .pageContextData(
                    mapOf(
                        "experimentname" to "notificationstoapp",
                        "experimentvariant" to "-disable"
                    )
                )
                .build()
        )
    }

    fun trackPartialErrorPageLoad() {
        analytics.trackPage(
            TrackPageDto.Builder()
                .section(SECTION_AF)
                .pageName(PAGE_NAME_PARTIAL_ERROR)
                .pageContextData(
                    mapOf(
                        "experimentname" to "notificationstoapp",
                        "experimentvariant" to "-disable"
                    )
                )
                .build()
        )
    }
}
