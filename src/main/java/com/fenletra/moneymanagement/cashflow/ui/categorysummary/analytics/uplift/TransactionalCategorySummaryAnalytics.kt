/*
 * Sends page and interaction events for the cash flow section to the injected Analytics tracker.
 * Every event goes through trackPage or trackInteraction, which share the section, one fixed
 * product id and the pageName mapping. Both wrap each context data key with ContextDataKey(key,
 * false). Only page events can use the error page names; interactions always use the normal page
 * for their category. No state is kept besides the tracker.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.analytics.uplift

import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryType
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryType.INCOME
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryType.INVESTING
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryType.SPEND
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import com.fenletra.netbank.feature.category.Category
import javax.inject.Inject

class TransactionalCategorySummaryAnalytics @Inject constructor(
    private val analytics: Analytics
) : CategorySummaryAnalytics {

    /**
     * Maps each category type and error flag to one of six page names; for example, SPEND with
     * isError true gives spending-error.
     */
    private fun pageName(category: CategoryType, isError: Boolean = false) = when (category) {
        INCOME -> if (isError) PAGE_INCOME_ERROR else PAGE_INCOME
        SPEND -> if (isError) PAGE_SPEND_ERROR else PAGE_SPEND
        INVESTING -> if (isError) PAGE_INVESTING_ERROR else PAGE_INVESTING
    }

    /**
     * contextData defaults to an empty map, which the three button click methods rely on because
     * they pass no details.
     */
    private fun trackInteraction(category: CategoryType,
                                 interaction: String,
                                 contextData: Map<String, String> = emptyMap()) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION_CASHFLOW,
                page = pageName(category),
                interaction = interaction,
                productId = CASHFLOW_PRODUCT_ID,
                contextData = contextData.mapKeys { ContextDataKey(it.key, false) }
            )
        )
    }

    private fun trackPage(category: CategoryType, isError: Boolean = false, contextData: Map<String, String> = emptyMap()) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION_CASHFLOW,
                page = pageName(category, isError),
                productId = CASHFLOW_PRODUCT_ID,
                contextData = contextData.mapKeys { ContextDataKey(it.key, false) }
            )
        )
    }

    /**
     * The view type detail is sent on every successful load, and isSingleAccount picks
     * single-account-view over multiple-account-view.
     */
    override fun trackPageLoad(categoryType: CategoryType, isEmpty: Boolean, isSingleAccount: Boolean) {
        val contextData = mapOf(
            PAGE_DETAIL_NAME_KEY to PAGE_DETAIL_NAME_VALUE,
            PAGE_DETAIL_VALUE_KEY to if (isSingleAccount) PAGE_DETAIL_VALUE_SINGLE else PAGE_DETAIL_VALUE_MULTIPLE
        )
        trackPage(categoryType, isError = false, contextData = contextData)
    }

    /**
     * Failed loads send no context data, only the error page for the category, such as
     * income-error for INCOME.
     */
    override fun trackPageLoadFailed(categoryType: CategoryType) {
        trackPage(categoryType, isError = true)
    }

    override fun trackPeriodSelected(categoryType: CategoryType, selectedPosition: Int, isEmpty: Boolean) {
        // padStart pads to two characters, so position 3 gives period-03 while 12 stays period-12.
        // isEmpty picks empty over active for the pagedetail value.
        val contextData = mapOf(
            CONTEXT_DATA_KEY_BUTTON_DETAIL to "$INTERACTION_PERIOD_PREFIX${selectedPosition.toString().padStart(2, '0')}",
            CONTEXT_DATA_KEY_PAGE_DETAIL to if (isEmpty) "empty" else "active"
        )
        trackInteraction(categoryType, INTERACTION_VIEW_PERIOD, contextData)
    }

    override fun trackCategorySelected(categoryType: CategoryType, position: Int, categoryName: String?) {
        // A null categoryName leaves the map empty, so the drilldown is still sent but without
        // buttondetail. Otherwise the name goes through Category.fromName and its omnitureName is
        // reported.
        val contextData = mutableMapOf<String, String>().apply {
            categoryName?.let {
                put(
                    CONTEXT_DATA_KEY_BUTTON_DETAIL,
                    Category.fromName(it).omnitureName
                )
            }
        }
        trackInteraction(categoryType, INTERACTION_CATEGORY_DRILLDOWN, contextData)
    }

    /**
     * Fixed to INVESTING, so the click is reported on the investing page, the same page the review
     * transactions click uses.
     */
    override fun trackGoToInvestingHubClick() {
        trackInteraction(INVESTING, INTERACTION_GO_TO_HUB)
    }

    override fun trackReviewTransactionsClick() {
        trackInteraction(INVESTING, INTERACTION_REVIEW_TRANSACTIONS)
    }

    /**
     * Cycle settings clicks are reported on the spending page.
     */
    override fun trackGoToCycleSettingsClick() {
        trackInteraction(SPEND, INTERACTION_SETTINGS)
    }
}

private const val SECTION_CASHFLOW = "cash-flow-view"
private const val PAGE_INCOME = "income"
private const val PAGE_INCOME_ERROR = "income-error"
private const val PAGE_SPEND = "spending"
private const val PAGE_SPEND_ERROR = "spending-error"
private const val PAGE_INVESTING = "investing"
private const val PAGE_INVESTING_ERROR = "investing-error"
/**
 * Sent as the product id for every page and interaction event in this class.
 */
private const val CASHFLOW_PRODUCT_ID = "FE026"
private const val INTERACTION_GO_TO_HUB = "go-to-hub"
private const val INTERACTION_REVIEW_TRANSACTIONS = "review-transactions"
private const val INTERACTION_SETTINGS = "settings"
private const val INTERACTION_CATEGORY_DRILLDOWN = "category-drilldown"
private const val INTERACTION_VIEW_PERIOD = "view-period"
private const val INTERACTION_PERIOD_PREFIX = "period-"

private const val CONTEXT_DATA_KEY_PAGE_DETAIL = "pagedetail"
private const val CONTEXT_DATA_KEY_BUTTON_DETAIL = "buttondetail"
private const val PAGE_DETAIL_NAME_KEY = "pagedetailname"
private const val PAGE_DETAIL_NAME_VALUE = "cash-flow-view-type"
private const val PAGE_DETAIL_VALUE_KEY = "pagedetailvalue"
private const val PAGE_DETAIL_VALUE_MULTIPLE = "multiple-account-view"
private const val PAGE_DETAIL_VALUE_SINGLE = "single-account-view"
