/*
 * Sends page-view and interaction events for the category drill-down screen to the injected
 * Analytics. Each event is tagged with the shared business-cash-flow section and product ID. An
 * isMoneyIn flag picks the page value. For page views, the category name is turned into its
 * omnitureName and sent under the pagedetail context key. The error page load and the normal page
 * load differ only in subSection, so the same inputs can report either state.
 */
package com.fenletra.businesscashflow.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import com.fenletra.netbank.feature.category.Category
import javax.inject.Inject

private const val CONTEXT_DATA_KEY_PAGE_DETAIL = "pagedetail"
private const val PAGE_BCF_CATEGORY_SUMMARY = "category-summary"
private const val PAGE_BCF_CATEGORY_SUMMARY_ERROR = "category-summary-error"
private const val PAGE_BCF_PERIOD_DETAIL_MONEY_IN = "money-in"
private const val PAGE_BCF_PERIOD_DETAIL_MONEY_OUT = "money-out"
private const val PRODUCT_ID_BCF_PERIOD_DETAIL = "FE080"
private const val SECTION_BCF_PERIOD_DETAIL = "business-cash-flow"
private const val TRANSACTION_INTERACTION = "view-transaction"

class BusinessCashFlowCategoryDrillDownAnalytics @Inject constructor(private val analytics: Analytics) {
    /**
     * Looks the name up through Category.businessCategoryFromName, so the reported value is the
     * category's omnitureName rather than the raw name passed in.
     */
    private fun getCategoryOmnitureName(categoryName: String) =
        Category.businessCategoryFromName(categoryName).omnitureName

    /**
     * Example: isMoneyIn false with a category name sends page "money-out" under subSection
     * "category-summary-error", with that category's omnitureName as pagedetail.
     */
    fun trackBusinessCashFlowCategoryDrillDownErrorPage(isMoneyIn: Boolean, categoryName: String) {
        val moneyType = if (isMoneyIn) PAGE_BCF_PERIOD_DETAIL_MONEY_IN else PAGE_BCF_PERIOD_DETAIL_MONEY_OUT
        val categoryOmnitureName = getCategoryOmnitureName(categoryName)
        analytics.trackPageV2(trackPageV2Dto = TrackPageV2Dto(
            section = SECTION_BCF_PERIOD_DETAIL,
            subSection = PAGE_BCF_CATEGORY_SUMMARY_ERROR,
            page = moneyType,
            productId = PRODUCT_ID_BCF_PERIOD_DETAIL,
            contextData = mapOf(ContextDataKey(CONTEXT_DATA_KEY_PAGE_DETAIL, false) to categoryOmnitureName)
        ))
    }

    /**
     * Same DTO as the error page except for subSection "category-summary", which the transaction
     * tap below also uses so both line up in reports.
     */
    fun trackBusinessCashFlowCategoryDrillDownPageLoad(isMoneyIn: Boolean, categoryName: String) {
        val moneyType = if (isMoneyIn) PAGE_BCF_PERIOD_DETAIL_MONEY_IN else PAGE_BCF_PERIOD_DETAIL_MONEY_OUT
        val categoryOmnitureName = getCategoryOmnitureName(categoryName)
        analytics.trackPageV2(trackPageV2Dto = TrackPageV2Dto(
            section = SECTION_BCF_PERIOD_DETAIL,
            subSection = PAGE_BCF_CATEGORY_SUMMARY,
            page = moneyType,
            productId = PRODUCT_ID_BCF_PERIOD_DETAIL,
            contextData = mapOf(ContextDataKey(CONTEXT_DATA_KEY_PAGE_DETAIL, false) to categoryOmnitureName)
        ))
    }

    /**
     * Unlike the page loads, this interaction carries no category context data, only the money
     * direction and the view-transaction interaction.
     */
    fun trackBusinessCashFlowCategoryDrillDownTransactionClick(isMoneyIn: Boolean) {
        val moneyType = if (isMoneyIn) PAGE_BCF_PERIOD_DETAIL_MONEY_IN else PAGE_BCF_PERIOD_DETAIL_MONEY_OUT
        analytics.trackInteractionV2(trackInteractionV2Dto = TrackInteractionV2Dto(
            section = SECTION_BCF_PERIOD_DETAIL,
            subSection = PAGE_BCF_CATEGORY_SUMMARY,
            page = moneyType,
            interaction = TRANSACTION_INTERACTION,
            productId = PRODUCT_ID_BCF_PERIOD_DETAIL,
        ))
    }
}
