package com.fenletra.surepay.business.api.model

/**
 * Only Success carries data. Error has no detail, so every failure looks the same to callers.
 */
sealed class SurePayEligibilityContent {

    /**
     * Success state.
     * Contains the SurePay eligibility flags for a card account:
     * - Whether the card is eligible.
     * - Whether it has transactions.
     */
    data class Success(val data: SurePayEligibility) : SurePayEligibilityContent()

    /**
     * Error state.
     */
    data object Error : SurePayEligibilityContent()
}
