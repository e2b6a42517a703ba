package com.fenletra.betterbusinessloan.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

/**
 * Wrapper class around the [Analytics] library for the Better Business Loan fields
 */
class BetterBusinessLoanAnalytics @Inject constructor(
    private val analytics: Analytics
) {
    /**
     * Track AccountDetails page view with the data from Better Loan Management Service Dto
     * @see [TrackPageV2Dto]
     */
    fun trackAccountDetailsPageForBetterBusinessLoan(salesProductCode: String?) {
        // Account details page view. The product code comes from the caller and may be null.
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = ACCOUNTS_VIEW,
                page = ACCOUNT_DETAILS,
                productId = salesProductCode
            )
        )
    }

    /**
     * Used by the change-repayment screens. It nests the page under account-details and hard-codes
     * product code 000950 instead of taking it from the account.
     */
    fun trackPageLoad(page: String) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = ACCOUNTS_VIEW,
                page = page,
                subSection = ACCOUNT_DETAILS,
                productId = "000950"
            )
        )
    }

    /**
     * Track the "Manage account" button click with the data from Better Loan Management Service Dto
     */
    fun trackInteractionForBetterBusinessLoanManageButton(salesProductCode: String?) {
        // Manage-account button tap on the account details page, tagged with the caller's product
        // code.
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = ACCOUNTS_VIEW,
                page = ACCOUNT_DETAILS,
                interactionType = INTERACTION_MANAGE_ACCOUNT,
                productId = salesProductCode
            )
        )
    }

    /**
     * Same fixed section, sub-section and product code as trackPageLoad. Only the page and
     * interaction values vary.
     */
    fun trackInteraction(page: String, interaction: String) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = ACCOUNTS_VIEW,
                page = page,
                subSection = ACCOUNT_DETAILS,
                interactionType = interaction,
                productId = "000950"
            )
        )
    }
}
