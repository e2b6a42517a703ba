/*
 * Sends spend cap page views and interactions to the injected Analytics. Every event uses the
 * private section "cards-accounts" and passes the product code as productId. The generic methods
 * take the page, and the interaction where there is one, from the caller. The minimum cap and
 * alert dialog methods fix their own page, milestone or page-detail context value, which keeps
 * those private constants inside the class.
 */
package com.fenletra.buynowpaylater.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

/**
 * Tracks BNPL events related to spend cap use cases.
 */
class SpendCapAnalytics @Inject constructor(private val analytics: Analytics) {

    /**
     * Track Spend Cap Page.
     */
    fun trackPageLoad(page: String, salesProductId: String?) {
        // A plain page event with no milestone or context data, unlike the specialised page
        // methods below.
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION,
                page = page,
                productId = salesProductId
            )
        )
    }

    /**
     * Track Spend Cap Minimum Page.
     */
    fun trackSpendCapMinimumPageLoad(salesProductId: String?) {
        // Adds the "selfservice-start" milestone; calling trackPageLoad(PAGE_SPEND_CAP_MINIMUM,
        // id) would send the same page without it.
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION,
                page = PAGE_SPEND_CAP_MINIMUM,
                milestone = MILESTONE_SELF_SERVICE_START,
                productId = salesProductId
            )
        )
    }

    /**
     * Tracks Chosen Current Spend Cap Dialog.
     */
    fun trackChosenCurrentSpendCapDialog(salesProductId: String?) {
        // Both dialog methods send page "temporary-cap-alert" and differ only in the page-detail
        // context value, so that value alone tells the current cap dialog apart from the minimum
        // cap dialog.
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION,
                page = PAGE_SPEND_CAP_ALERT,
                contextData = mapOf(
                    ContextDataKey(
                        key = CONTEXT_KEY_PAGE_DETAIL
                    ) to CONTEXT_VALUE_CHOSEN_CURRENT_SPEND_CAP
                ),
                productId = salesProductId
            )
        )
    }

    /**
     * Tracks Chosen Current Spend Cap Minimum Dialog.
     */
    fun trackChosenCurrentSpendCapMinimumDialog(salesProductId: String?) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION,
                page = PAGE_SPEND_CAP_ALERT,
                contextData = mapOf(
                    ContextDataKey(
                        key = CONTEXT_KEY_PAGE_DETAIL
                    ) to CONTEXT_VALUE_CHOSEN_SPEND_CAP_MINIMUM
                ),
                productId = salesProductId
            )
        )
    }

    /**
     * Track Spend Cap Interaction.
     */
    fun trackEventInteraction(
        page: String,
        interaction: String,
        milestone: String?,
        salesProductId: String?
    ) {
        // The milestone may be null; it is passed through unchanged with the caller's page and
        // interaction.
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = page,
                interaction = interaction,
                milestone = milestone,
                productId = salesProductId
            )
        )
    }

    companion object {
        /**
         * Private, so callers cannot change the section of any event from this class.
         */
        private const val SECTION = "cards-accounts"

        const val SPEND_CAP_PAGE = "temporary-cap"
        const val PAGE_SPEND_CAP_MINIMUM = "temporary-minimum-cap"

        private const val PAGE_SPEND_CAP_ALERT = "temporary-cap-alert"

        const val PAGE_TECHNICAL_ERROR = "technical-error"

        /**
         * Constant names differ from the strings sent; for example,
         * INTERACTION_SET_SPEND_CAP_BUTTON sends "ok", so match reports by value.
         */
        const val INTERACTION_SET_SPEND_CAP_BUTTON = "ok"
        const val INTERACTION_SPEND_LIMIT_LINK = "spend-limit"
        const val INTERACTION_CONFIRM_SET_CAP_INFO = "confirm-set-cap"
        const val INTERACTION_SET_TEMPORARY_MINIMUM_CAP_INFO = "set-cap"
        const val INTERACTION_CONFIRM_SWITCH_OFF_INFO = "confirm-switch-off-cap"
        const val INTERACTION_TOOLTIP_INFO = "tooltip"

        const val MILESTONE_SELF_SERVICE_START = "selfservice-start"

        /**
         * Private context key and values used only by the two alert dialog methods.
         */
        private const val CONTEXT_KEY_PAGE_DETAIL = "page-detail"
        private const val CONTEXT_VALUE_CHOSEN_CURRENT_SPEND_CAP = "chosen-current-spend-cap"
        private const val CONTEXT_VALUE_CHOSEN_SPEND_CAP_MINIMUM = "chosen-current-minimum-spend-cap"
    }
}
