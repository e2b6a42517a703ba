/*
 * Sends analytics for the loan manage screen through the injected Analytics service, as a page
 * view or as named interactions. Both calls fill in the same fixed section, page and sub-section.
 * Events therefore differ only by interaction and by product code, which may be null.
 */
package com.fenletra.betterbusinessloan.ui.view.manage

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

private const val SECTION: String = "accounts-view"

private const val PAGE: String = "manage-account"

private const val SUB_SECTION: String = "account-details"

const val CHANGE_REPAYMENT_AMOUNT: String = "change-repayment-amount"

const val VIEW_ACCOUNT_DETAILS: String = "view-account-details"

const val EXPLORE_BUSINESS_LOAN: String = "explore-business-loans"

const val VIEW_STATEMENTS: String = "view-statements"

const val CHAT_WITH_US: String = "chat-with-us"

class BetterBusinessLoanManageAnalytics @Inject constructor(
    private val analytics: Analytics
) {

    /**
     * The interaction string is passed through unchanged; the public constants above are the
     * interaction names this file defines.
     */
    fun trackInteraction(salesProductCode: String?, interaction: String) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = PAGE,
                subSection = SUB_SECTION,
                interaction = interaction,
                productId = salesProductCode
            )
        )
    }

    fun trackManageAccountPage(salesProductCode: String?) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION,
                page = PAGE,
                subSection = SUB_SECTION,
                productId = salesProductCode
            )
        )
    }
}
