/*
 * Sends drill-down page views and interactions through the V2 analytics API, but only when
 * aggregateView is true; any other call returns without tracking. Each public method builds a DTO
 * in the cash-flow section with a fixed product id. The subsection comes from the category type
 * through subSection and the page name from pageName. Both interaction methods share one builder,
 * interactionDto, and differ only in the interaction string.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.analytics

import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryType
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import com.fenletra.netbank.feature.category.Category
import javax.inject.Inject

private const val SECTION_CASHFLOW = "cash-flow-view"

private const val PAGE_CATEGORY_SUMMARY = "category-summary"

private const val PAGE_CATEGORY_SUMMARY_ERROR = "category-summary-error"

private const val INTERACTION_CHANGE_CATEGORY = "change-category"

private const val INTERACTION_VIEW_TRANSACTION = "view-transaction"

/**
 * Set as productId on every page and interaction DTO this class builds.
 */
private const val CASHFLOW_PRODUCT_ID = "FE026"

/**
 * Context data key under which the category page detail is sent with successful page views.
 */
private const val CONTEXT_DATA_KEY_PAGE_DETAIL = "pagedetail"

private const val SUBSECTION_INCOME = "income"

private const val SUBSECTION_SPEND = "spending"

private const val SUBSECTION_INVESTING = "investing"

class CategoryDrillDownAnalyticsImpl @Inject constructor(private val analytics: Analytics) : CategoryDrillDownAnalytics {

    override fun trackCategoryClick(categoryType: CategoryType, aggregateView: Boolean) {
        // Non-aggregate views are not tracked here, so the call does nothing.
        if (aggregateView) {
            analytics.trackInteractionV2(interactionDto(categoryType, INTERACTION_CHANGE_CATEGORY))
        }
    }

    override fun trackCategoryDrillDownLoadFailed(categoryType: CategoryType, aggregateView: Boolean) {
        if (aggregateView) {
            // A failure is reported as a page view of the error page, not as an interaction, and
            // carries no context data.
            analytics.trackPageV2(
                TrackPageV2Dto(
                    SECTION_CASHFLOW,
                    pageName(isErrorPage = true),
                    subSection(categoryType),
                    productId = CASHFLOW_PRODUCT_ID
                )
            )
        }
    }

    override fun trackCategoryDrillDownPage(categoryType: CategoryType, category: String, aggregateView: Boolean) {
        if (aggregateView) {
            // The detail value is "category-" followed by the tracking name of the Category that
            // fromName resolves from the given string.
            val categoryPage = "category-${Category.fromName(category).omnitureName}"
            analytics.trackPageV2(
                TrackPageV2Dto(
                    SECTION_CASHFLOW,
                    pageName(isErrorPage = false),
                    subSection(categoryType),
                    productId = CASHFLOW_PRODUCT_ID,
                    contextData = mapOf(ContextDataKey(CONTEXT_DATA_KEY_PAGE_DETAIL) to categoryPage)
                )
            )
        }
    }

    override fun trackClickOnTransaction(categoryType: CategoryType, aggregateView: Boolean) {
        if (aggregateView) {
            analytics.trackInteractionV2(interactionDto(categoryType, INTERACTION_VIEW_TRANSACTION))
        }
    }

    /**
     * Builds the DTO shared by category clicks and transaction clicks; its page name is always the
     * non-error summary page.
     */
    private fun interactionDto(categoryType: CategoryType, interaction: String): TrackInteractionV2Dto =
        TrackInteractionV2Dto(
            SECTION_CASHFLOW,
            pageName(isErrorPage = false),
            subSection(categoryType),
            interaction,
            productId = CASHFLOW_PRODUCT_ID
        )

    /**
     * Exhaustive when over CategoryType with no else branch, so adding an enum constant fails
     * compilation until a subsection is mapped here.
     */
    private fun subSection(categoryType: CategoryType): String = when (categoryType) {
        CategoryType.INCOME -> SUBSECTION_INCOME
        CategoryType.SPEND -> SUBSECTION_SPEND
        CategoryType.INVESTING -> SUBSECTION_INVESTING
    }

    private fun pageName(isErrorPage: Boolean): String = if (isErrorPage) {
        PAGE_CATEGORY_SUMMARY_ERROR
    } else {
        PAGE_CATEGORY_SUMMARY
    }

}
