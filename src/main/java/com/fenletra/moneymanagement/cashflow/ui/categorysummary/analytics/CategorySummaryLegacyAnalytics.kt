/*
 * Translates category summary screen events into page and interaction calls on the injected
 * Analytics tracker. Every public method builds its payload through pageDto or interactionDto.
 * Both use the same section constant and take the page name from shouldDisplayCategorySpend: when
 * it is true the page follows the category type, otherwise one category summary page is used.
 * Error loads take a separate page name path, and only the category drilldown adds context data
 * and a milestone. The class keeps no state besides the tracker, so its methods can be called in
 * any order.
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

class CategorySummaryLegacyAnalytics @Inject constructor(private val analytics: Analytics) : CategorySummaryAnalytics {

    /**
     * Sends one drilldown interaction. For example, position 3 is reported as cddposition-03, and
     * positions of 100 or more keep all their digits because %02d only sets a minimum width.
     */
    override fun trackCategoryClick(
            item: CategoryTransactionsItem,
            categoryType: CategoryType,
            productId: String,
            position: Int,
            shouldDisplayCategorySpend: Boolean
    ) {
        val contextData: MutableMap<String, String> = mutableMapOf()

        // The account type value is the same for every drilldown, whatever product or category is
        // passed.
        contextData["accounttype"] = "acc-cc"
        // An uncategorised category is reported under a separate credit name when the category
        // type counts as income; see getCategoryName.
        contextData["categorydrilldowncategory"] =
                getCategoryName(Category.fromName(item.categoryName), categoryType)
        contextData["categorydrilldownposition"] =
                CATEGORY_POSITION_PREFIX + String.format(Locale.ENGLISH, "%02d", position)

        // Outside the total view the spend tracker product is reported ahead of the given product
        val productIdCategoryDrillDown =
                if (shouldDisplayCategorySpend) productId else "$SPEND_TRACKER_PRODUCT_ID,;$productId"

        // Only this interaction carries the milestone and context data; the other interactions
        // fall back to interactionDto's null milestone and empty map.
        analytics.trackInteractionV2(
                interactionDto(
                        categoryType,
                        INTERACTION_TO_CATEGORY_DRILLDOWN,
                        productIdCategoryDrillDown,
                        shouldDisplayCategorySpend,
                        MILESTONE,
                        contextData
                )
        )
    }

    /**
     * Error loads ignore the category type, because pageDto with isError picks between the two
     * error pages using shouldDisplayCategorySpend alone.
     */
    override fun trackCategorySummaryListLoadFailed(
            categoryType: CategoryType,
            productId: String,
            shouldDisplayCategorySpend: Boolean
    ) {
        analytics.trackPageV2(pageDto(categoryType, productId, shouldDisplayCategorySpend, isError = true))
    }

    /**
     * Sends the same payload as trackCategorySummaryPage, so the two calls produce identical page
     * events.
     */
    override fun trackCategorySummaryListLoadSuccessfully(
            categoryType: CategoryType,
            productId: String,
            shouldDisplayCategorySpend: Boolean
    ) {
        analytics.trackPageV2(pageDto(categoryType, productId, shouldDisplayCategorySpend))
    }

    override fun trackCategorySummaryPage(
            categoryType: CategoryType,
            productId: String,
            shouldDisplayCategorySpend: Boolean
    ) {
        analytics.trackPageV2(pageDto(categoryType, productId, shouldDisplayCategorySpend))
    }

    override fun trackInteractionOnPeriodSelected(
            categoryType: CategoryType,
            productId: String,
            selectedPosition: Int,
            shouldDisplayCategorySpend: Boolean
    ) {
        val interaction = getInteractionTag(selectedPosition)
        analytics.trackInteractionV2(
                interactionDto(
                        categoryType,
                        interaction,
                        productId,
                        shouldDisplayCategorySpend
                )
        )
    }

    /**
     * Always reported with INVESTING and shouldDisplayCategorySpend true, so the page is
     * total-view-investing and the product id is the fixed FE026 rather than one passed in.
     */
    override fun trackInteractionOnReviewTransactions() {
        analytics.trackInteractionV2(
                interactionDto(
                        categoryType = CategoryType.INVESTING,
                        interaction = INTERACTION_TO_REVIEW_TRANSACTIONS,
                        productId = "FE026",
                        shouldDisplayCategorySpend = true
                )
        )
    }

    private fun getCategoryName(category: Category?, categoryType: CategoryType): String {
        // The credit name is used only when both conditions hold. An uncategorised spend category
        // falls through to its omnitureName after the cddcategory- prefix.
        return if (category == Category.UNCATEGORISED && categoryType.isIncome()) {
            CATEGORY_PREFIX + CATEGORY_UNCATEGORISED_CREDIT
        } else {
            CATEGORY_PREFIX + category?.omnitureName
        }
    }

    private fun getErrorPageName(
        shouldDisplayCategorySpend: Boolean
    ): String {
        // Unlike getPageName, the error page does not depend on the category, so income and
        // investing errors in the total view are both reported as total-view-spend-error.
        return if (shouldDisplayCategorySpend) {
            PAGE_TOTAL_VIEW_SPEND_ERROR
        } else {
            PAGE_CATEGORY_SUMMARY_ERROR
        }
    }

    /**
     * Joins the nav prefix and a zero-padded position, so position 2 gives nav-02 and position 10
     * gives nav-10.
     */
    private fun getInteractionTag(position: Int) =
            String.format(Locale.ENGLISH, SPEND_TRACKER_CATEGORY_POSITION_FORMAT, INTERACTION_TAB_COUNT, position)

    private fun getPageName(
        shouldDisplayCategorySpend: Boolean,
        categoryType: CategoryType
    ):String {
        // Because this when is used as an expression and covers each CategoryType value, a new
        // category type will not compile until it is given a page here.
        return if (shouldDisplayCategorySpend) {
            when (categoryType) {
                CategoryType.INCOME -> PAGE_TOTAL_VIEW_INCOME
                CategoryType.SPEND -> PAGE_TOTAL_VIEW_SPEND
                CategoryType.INVESTING -> PAGE_TOTAL_VIEW_INVESTING
            }
        } else {
            PAGE_CATEGORY_SUMMARY
        }
    }

    /**
     * Shared builder for every interaction. The page comes from getPageName, and each context data
     * key is wrapped with the single-argument ContextDataKey constructor.
     */
    private fun interactionDto(
            categoryType: CategoryType,
            interaction: String,
            productId: String,
            shouldDisplayCategorySpend: Boolean,
            mileStone: String? = null,
            contextData: Map<String, String> = emptyMap()
    ) = TrackInteractionV2Dto(
            section = SECTION,
            page = getPageName(
                shouldDisplayCategorySpend,
                categoryType
            ),
            interaction = interaction,
            milestone = mileStone,
            productId = productId,
            contextData = contextData.mapKeys { ContextDataKey(it.key) }
    )

    /**
     * Shared builder for page calls: isError swaps getPageName for getErrorPageName, and no
     * context data is sent.
     */
    private fun pageDto(
            categoryType: CategoryType,
            productId: String,
            shouldDisplayCategorySpend: Boolean,
            isError: Boolean = false
    ) = TrackPageV2Dto(
            section = SECTION,
            page = if (isError) {
                getErrorPageName(shouldDisplayCategorySpend)
            } else {
                getPageName(
                    shouldDisplayCategorySpend,
                    categoryType
                        )
            },
            productId = productId
    )
}

/**
 * Placed ahead of the given product id for drilldowns outside the total view.
 */
private const val SPEND_TRACKER_PRODUCT_ID = "FE016"

private const val CATEGORY_POSITION_PREFIX = "cddposition-"
private const val CATEGORY_PREFIX = "cddcategory-"
private const val CATEGORY_UNCATEGORISED_CREDIT = "uncategorisedcredits"
private const val INTERACTION_TAB_COUNT = "nav"
private const val INTERACTION_TO_CATEGORY_DRILLDOWN = "category-drilldown"
private const val INTERACTION_TO_REVIEW_TRANSACTIONS = "review-transactions"
private const val MILESTONE = "myspend"
private const val PAGE_CATEGORY_SUMMARY = "category-summary"
private const val PAGE_CATEGORY_SUMMARY_ERROR = "category-summary-error"
private const val PAGE_TOTAL_VIEW_SPEND = "total-view-spend"
private const val PAGE_TOTAL_VIEW_SPEND_ERROR = "total-view-spend-error"
private const val PAGE_TOTAL_VIEW_INCOME = "total-view-income"
private const val PAGE_TOTAL_VIEW_INVESTING = "total-view-investing"
private const val SECTION = "myspend"
private const val SPEND_TRACKER_CATEGORY_POSITION_FORMAT = "%s-%02d"
