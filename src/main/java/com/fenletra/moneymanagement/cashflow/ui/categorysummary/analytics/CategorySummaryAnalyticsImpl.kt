/*
 * Turns category summary screen events into Analytics page and interaction calls, all under the
 * cash-flow section with a fixed product id. Each public method builds its DTO through
 * interactionDto or pageDto. Both get the page string from pageName, so it depends only on the
 * category type and the error flag. The productId and shouldDisplayCategorySpend arguments are
 * never read, and a successful list load sends nothing.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.analytics

import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryTransactionsItem
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryType
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import com.fenletra.netbank.feature.category.Category

import java.util.Locale
import javax.inject.Inject

internal class CategorySummaryAnalyticsImpl @Inject constructor(
    private val analytics: Analytics
) : CategorySummaryAnalytics {
    /**
     * Only the item's category name reaches analytics, as the Category's omniture name under the
     * button-detail key; position is not sent.
     */
    override fun trackCategoryClick(
        item: CategoryTransactionsItem,
        categoryType: CategoryType,
        productId: String,
        position: Int,
        shouldDisplayCategorySpend: Boolean
    ) {
        analytics.trackInteractionV2(
            interactionDto(
                categoryType = categoryType,
                interaction = INTERACTION_CATEGORY_DRILLDOWN,
                contextData = mapOf(
                    CONTEXT_DATA_KEY_BUTTON_DETAIL to Category.fromName(item.categoryName).omnitureName
                )
            )
        )
    }

    /**
     * Sends a page view for the error variant of the category's page, so SPEND gives
     * spending-error.
     */
    override fun trackCategorySummaryListLoadFailed(
        categoryType: CategoryType,
        productId: String,
        shouldDisplayCategorySpend: Boolean,
    ) {
        analytics.trackPageV2(
            pageDto(
                categoryType = categoryType,
                isError = true
            )
        )
    }

    /**
     * A successful load sends nothing; the normal page view comes only from
     * trackCategorySummaryPage.
     */
    override fun trackCategorySummaryListLoadSuccessfully(
        categoryType: CategoryType,
        productId: String,
        shouldDisplayCategorySpend: Boolean
    ) = Unit

    override fun trackCategorySummaryPage(
        categoryType: CategoryType,
        productId: String,
        shouldDisplayCategorySpend: Boolean
    ) {
        analytics.trackPageV2(
            pageDto(
                categoryType = categoryType
            )
        )
    }

    override fun trackInteractionOnPeriodSelected(
        categoryType: CategoryType,
        productId: String,
        selectedPosition: Int,
        shouldDisplayCategorySpend: Boolean
    ) {
        // The position is zero-padded to two digits with an English locale so the digits stay
        // ASCII. For example, 3 gives period-03, 12 gives period-12 and 100 gives period-100.
        analytics.trackInteractionV2(
            interactionDto(
                categoryType = categoryType,
                interaction = INTERACTION_VIEW_PERIOD,
                contextData = mapOf(
                    CONTEXT_DATA_KEY_BUTTON_DETAIL to "$INTERACTION_PERIOD_PREFIX${"%02d".format(Locale.ENGLISH, selectedPosition)}"
                )
            )
        )
    }

    /**
     * Always reported against the investing page, whatever screen triggers it, and with no context
     * data.
     */
    override fun trackInteractionOnReviewTransactions() {
        analytics.trackInteractionV2(
            interactionDto(
                interaction = INTERACTION_REVIEW_TRANSACTIONS,
                categoryType = CategoryType.INVESTING
            )
        )
    }

    /**
     * Each context key is wrapped as a ContextDataKey with false as its second argument, and the
     * values pass through unchanged.
     */
    private fun interactionDto(
        categoryType: CategoryType,
        interaction: String,
        contextData: Map<String, String> = emptyMap()
    ) =
        TrackInteractionV2Dto(
            section = SECTION_CASHFLOW,
            page = categoryType.pageName(),
            interaction = interaction,
            productId = CASHFLOW_PRODUCT_ID,
            contextData = contextData.map { ContextDataKey(it.key, false) to it.value }.toMap()
        )

    /**
     * Page views carry no context data; isError only switches the page name.
     */
    private fun pageDto(
        categoryType: CategoryType,
        isError: Boolean = false,
    ) =
        TrackPageV2Dto(
            section = SECTION_CASHFLOW,
            page = categoryType.pageName(isError),
            productId = CASHFLOW_PRODUCT_ID
        )

    /**
     * The when has no else branch, so it must cover every CategoryType, and a new type needs a
     * mapping here before it compiles.
     */
    private fun CategoryType.pageName(isError: Boolean = false) =
        when (this) {
            CategoryType.INCOME -> if (isError) PAGE_INCOME_ERROR else PAGE_INCOME
            CategoryType.SPEND -> if (isError) PAGE_SPEND_ERROR else PAGE_SPEND
            CategoryType.INVESTING -> if (isError) PAGE_INVESTING_ERROR else PAGE_INVESTING
        }
}

/**
 * Sent as productId on every event in place of the productId argument callers pass.
 */
private const val CASHFLOW_PRODUCT_ID = "FE026"

private const val CONTEXT_DATA_KEY_BUTTON_DETAIL = "buttondetail"

private const val SECTION_CASHFLOW = "cash-flow-view"

private const val PAGE_INCOME = "income"

private const val PAGE_INCOME_ERROR = "income-error"

private const val PAGE_SPEND = "spending"

private const val PAGE_SPEND_ERROR = "spending-error"

private const val PAGE_INVESTING = "investing"

private const val PAGE_INVESTING_ERROR = "investing-error"

private const val INTERACTION_CATEGORY_DRILLDOWN = "category-drilldown"

private const val INTERACTION_VIEW_PERIOD = "view-period"

private const val INTERACTION_PERIOD_PREFIX = "period-"

private const val INTERACTION_REVIEW_TRANSACTIONS = "review-transactions"
