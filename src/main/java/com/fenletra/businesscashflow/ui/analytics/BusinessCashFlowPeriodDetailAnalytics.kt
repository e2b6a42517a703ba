/*
 * Tracks the period detail screen: page views for its normal and error states, and taps on the
 * period selector, a category, the group-by-category toggle and a transaction. Methods take the
 * money direction in one of two forms: a moneyType string matched against "MONEY_IN_TYPE", or an
 * isMoneyIn flag. Both forms map to the same money-in or money-out page values. Only the two
 * page-view calls send the product ID; the four interactions send section, page and interaction.
 */
package com.fenletra.businesscashflow.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import com.fenletra.netbank.feature.category.Category
import javax.inject.Inject

private const val CATEGORY_INTERACTION = "category-drilldown"
private const val CATEGORY_TOGGLE = "category-toggle"
private const val CONTEXT_DATA_KEY_BUTTON_DETAIL = "buttondetail"
private const val INTERACTION_NAV_CHANGE_PERIOD = "nav-change-period"
private const val PAGE_BCF_PERIOD_DETAIL_MONEY_IN = "money-in"
private const val PAGE_BCF_PERIOD_DETAIL_MONEY_IN_ERROR = "money-in-error"
private const val PAGE_BCF_PERIOD_DETAIL_MONEY_OUT = "money-out"
private const val PAGE_BCF_PERIOD_DETAIL_MONEY_OUT_ERROR = "money-out-error"
private const val PRODUCT_ID_BCF_PERIOD_DETAIL = "FE080"
private const val SECTION_BCF_PERIOD_DETAIL = "business-cash-flow"
private const val TRANSACTION_DRILLDOWN_INTERACTION = "transaction-drilldown"

class BusinessCashFlowPeriodDetailAnalytics @Inject constructor(private val analytics: Analytics) {

    /**
     * Any moneyType other than exactly "MONEY_IN_TYPE", including an empty or differently cased
     * string, falls to the money-out page. A mistyped value from a caller is therefore reported as
     * money-out rather than failing.
     */
    fun trackBusinessCashFlowPeriodDetailPage(moneyType: String) {
        val moneyTypePage = when (moneyType) {
            "MONEY_IN_TYPE" -> PAGE_BCF_PERIOD_DETAIL_MONEY_IN
            else -> PAGE_BCF_PERIOD_DETAIL_MONEY_OUT
        }
        analytics.trackPageV2(trackPageV2Dto = TrackPageV2Dto(
            section = SECTION_BCF_PERIOD_DETAIL,
            page = moneyTypePage,
            productId = PRODUCT_ID_BCF_PERIOD_DETAIL,
        ))
    }

    /**
     * Uses the same string match as the page view, but picks the separate money-in-error or
     * money-out-error page names instead of setting a subSection.
     */
    fun trackBusinessCashFlowPeriodDetailErrorPage(moneyType: String) {
        val moneyTypeErrorPage = when (moneyType) {
            "MONEY_IN_TYPE" -> PAGE_BCF_PERIOD_DETAIL_MONEY_IN_ERROR
            else -> PAGE_BCF_PERIOD_DETAIL_MONEY_OUT_ERROR
        }
        analytics.trackPageV2(trackPageV2Dto = TrackPageV2Dto(
            section = SECTION_BCF_PERIOD_DETAIL,
            page = moneyTypeErrorPage,
            productId = PRODUCT_ID_BCF_PERIOD_DETAIL,
        ))
    }

    /**
     * Reported on the money-in or money-out page with nav-change-period; the chosen period itself
     * is not sent.
     */
    fun trackBusinessCashFlowPeriodClicked(moneyType: String) {
        val moneyTypeAnalytics = when (moneyType) {
            "MONEY_IN_TYPE" -> PAGE_BCF_PERIOD_DETAIL_MONEY_IN
            else -> PAGE_BCF_PERIOD_DETAIL_MONEY_OUT
        }
        analytics.trackInteractionV2(trackInteractionV2Dto = TrackInteractionV2Dto(
            section = SECTION_BCF_PERIOD_DETAIL,
            page = moneyTypeAnalytics,
            interaction = INTERACTION_NAV_CHANGE_PERIOD
        ))
    }

    /**
     * The category name passes through Category.businessCategoryFromName, and its omnitureName is
     * sent under the buttondetail context key. The drill-down screen does the same lookup for its
     * pagedetail value.
     */
    fun trackBusinessCashFlowCategoryClicked(isMoneyIn: Boolean, categoryName: String) {
        val moneyType = if (isMoneyIn) PAGE_BCF_PERIOD_DETAIL_MONEY_IN else PAGE_BCF_PERIOD_DETAIL_MONEY_OUT
        analytics.trackInteractionV2(trackInteractionV2Dto = TrackInteractionV2Dto(
            section = SECTION_BCF_PERIOD_DETAIL,
            page = moneyType,
            interaction = CATEGORY_INTERACTION,
            contextData = mapOf(
                ContextDataKey(CONTEXT_DATA_KEY_BUTTON_DETAIL, false) to
                    Category.businessCategoryFromName(categoryName).omnitureName)
        ))
    }

    /**
     * isChecked becomes "on" or "off" under buttondetail. For example, isMoneyIn true with
     * isChecked false sends page "money-in", interaction "category-toggle" and buttondetail "off".
     */
    fun trackBusinessCashFlowGroupByCategoryToggleClicked(isMoneyIn: Boolean, isChecked: Boolean) {
        val moneyType = if (isMoneyIn) PAGE_BCF_PERIOD_DETAIL_MONEY_IN else PAGE_BCF_PERIOD_DETAIL_MONEY_OUT
        analytics.trackInteractionV2(trackInteractionV2Dto = TrackInteractionV2Dto(
            section = SECTION_BCF_PERIOD_DETAIL,
            page = moneyType,
            interaction = CATEGORY_TOGGLE,
            contextData = mapOf(ContextDataKey(CONTEXT_DATA_KEY_BUTTON_DETAIL, false) to if (isChecked) "on" else "off")
        ))
    }

    /**
     * Carries neither category nor transaction details, only the direction and the
     * transaction-drilldown interaction.
     */
    fun trackBusinessCashFlowTransactionClicked(isMoneyIn: Boolean) {
        val moneyType = if (isMoneyIn) PAGE_BCF_PERIOD_DETAIL_MONEY_IN else PAGE_BCF_PERIOD_DETAIL_MONEY_OUT
        analytics.trackInteractionV2(trackInteractionV2Dto = TrackInteractionV2Dto(
            section = SECTION_BCF_PERIOD_DETAIL,
            page = moneyType,
            interaction = TRANSACTION_DRILLDOWN_INTERACTION
        ))
    }
}
