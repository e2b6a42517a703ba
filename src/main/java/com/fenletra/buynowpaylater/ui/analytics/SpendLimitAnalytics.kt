/*
 * Sends page views and interactions for the change-spend-limit flow, under the same section as the
 * confirmation screens. Callers either pass one of the public page or interaction constants into
 * the generic trackPageLoad and trackInteraction, or call a method that fixes the page itself.
 * Only the change-limit button click carries a milestone, the selfservice-start one, while the
 * confirmation page records selfservice-complete.
 */
package com.fenletra.buynowpaylater.ui.analytics

import javax.inject.Inject
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto

class SpendLimitAnalytics @Inject constructor(
    private val analytics: Analytics
) {

    /**
     * Always reports against the change-limit page; the interaction string is forwarded as given,
     * with no check against the constants below.
     */
    fun trackInteraction(
        interaction: String,
        salesProductId: String?
    ) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = PAGE_CHANGE_LIMIT,
                interaction = interaction,
                productId = salesProductId,
            )
        )
    }

    /**
     * Page dto without milestone page data
     */
    fun trackPageLoad(
        page: String,
        salesProductId: String?,
    ) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION,
                page = page,
                productId = salesProductId,
            )
        )
    }

    /**
     * Both alert methods report the same change-limit-alert page and differ only in the
     * page-detail context value, here the below-repayment-balance reason.
     */
    fun trackBelowSpendLimitDialog(
        salesProductId: String?,
    ) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION,
                page = PAGE_CHANGE_LIMIT_ALERT,
                productId = salesProductId,
                contextData = mapOf(
                    ContextDataKey(CONTEXT_KEY_PAGE_DETAIL) to CONTEXT_VALUE_BELOW_REPAYMENT_BALANCE
                )
            )
        )
    }

    /**
     * Same alert page as trackBelowSpendLimitDialog, tagged with the chosen-current-spend-limit
     * detail instead.
     */
    fun trackChosenCurrentSpendLimitDialog(
        salesProductId: String?,
    ) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION,
                page = PAGE_CHANGE_LIMIT_ALERT,
                productId = salesProductId,
                contextData = mapOf(
                    ContextDataKey(CONTEXT_KEY_PAGE_DETAIL) to CONTEXT_VALUE_CHOSEN_CURRENT_SPEND_LIMIT
                )
            )
        )
    }

    /**
     * Sends the fixed ok interaction on the change-limit page and adds the selfservice-start
     * milestone, which trackInteraction never sends.
     */
    fun trackChangeLimitButtonClick(
        salesProductId: String?
    ) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = PAGE_CHANGE_LIMIT,
                interaction = INTERACTION_CHANGE_LIMIT_BUTTON,
                milestone = MILESTONE_SELF_SERVICE_START,
                productId = salesProductId
            )
        )
    }

    /**
     * The public constants are the page and interaction names that callers pass into trackPageLoad
     * and trackInteraction; the private ones are used only inside this class.
     */
    companion object {
        private const val SECTION = "cards-accounts"

        private const val MILESTONE_SELF_SERVICE_START = "selfservice-start"

        const val PAGE_CHANGE_LIMIT = "change-limit"
        private const val PAGE_CHANGE_LIMIT_ALERT = "change-limit-alert"

        private const val INTERACTION_CHANGE_LIMIT_BUTTON = "ok"

        private const val CONTEXT_KEY_PAGE_DETAIL = "page-detail"
        private const val CONTEXT_VALUE_BELOW_REPAYMENT_BALANCE = "below-repayment-balance"
        private const val CONTEXT_VALUE_CHOSEN_CURRENT_SPEND_LIMIT = "chosen-current-spend-limit"

        const val INTERACTION_INCREASE_LIMIT_CONFIRM = "increase-limit-confirm"
        const val INTERACTION_DECREASE_LIMIT = "decrease-limit"
        const val INTERACTION_DECREASE_LIMIT_CONFIRM = "decrease-limit-confirm"
        const val INTERACTION_DECREASE_LIMIT_CONFIRM_LESS_OR_EQUAL_SPEND_CAP = "decrease-limit-confirm-reset"

        const val INTERACTION_SPEND_CAP_LINK = "spend-cap"

        const val INTERACTION_SET_LOWER_AMOUNT = "set-lower-amount"
        const val INTERACTION_RESET_CAP = "adjust-temp-cap"

        const val INTERACTION_TOOLTIP_INFO = "tooltip"
        const val INTERACTION_TERMS_AND_CONDITIONS = "terms-and-conditions"
        const val INTERACTION_SET_CAP = "set-cap"

        const val PAGE_MINIMUM_LIMIT_ERROR = "minimum-limit-error"
        const val PAGE_CHANGE_LIMIT_OFFER_EXPIRY = "change-limit-offer-expiry"
        const val PAGE_TECHNICAL_ERROR = "technical-error"
    }
}
