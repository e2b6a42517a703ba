/*
 * Reports category summary screen events to the shared analytics tracker in the older page and
 * interaction format. Every event goes out with the same section and product id. Its page name is
 * chosen from the category type, so income, spend and investing screens are reported apart. Page
 * loads and load failures become page views through pageDto, while taps on categories, periods and
 * review transactions become interactions through interactionDto, which also wraps plain string
 * keys in ContextDataKey. The cycle settings and investing hub clicks send nothing.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.analytics.uplift.legacy

import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryType
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.analytics.uplift.CategorySummaryAnalytics
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import com.fenletra.netbank.feature.category.Category
import java.util.Locale
import javax.inject.Inject

internal class TransactionalCategorySummaryLegacyAnalytics @Inject constructor(
    private val analytics: Analytics
) : CategorySummaryAnalytics {

    /**
     * Builds the drill-down category value as "cddcategory-" followed by the category's
     * omnitureName. The uncategorised category gets "uncategorisedcredits" instead when
     * categoryType.isIncome() holds, so uncategorised credits are reported apart from other
     * uncategorised items.
     */
    private fun getCategoryName(category: Category?, categoryType: CategoryType): String {
        val categoryName = when {
            category == Category.UNCATEGORISED && categoryType.isIncome() -> CATEGORY_UNCATEGORISED_CREDIT
            else -> category?.omnitureName
        }
        return CATEGORY_PREFIX + categoryName
    }

    /**
     * Error pages mirror getPageName with an "-error" suffix. The when is an exhaustive expression
     * over the three category types, so a new type will not compile here until it is given a page
     * name.
     */
    private fun getErrorPageName(categoryType: CategoryType) = when (categoryType) {
        CategoryType.INCOME -> PAGE_TOTAL_VIEW_INCOME_ERROR
        CategoryType.SPEND -> PAGE_TOTAL_VIEW_SPEND_ERROR
        CategoryType.INVESTING -> PAGE_TOTAL_VIEW_INVESTING_ERROR
    }

    /**
     * Period tags take the form "nav-NN": position 3 gives "nav-03". Positions of 100 or more keep
     * all their digits, so 123 gives "nav-123", because %02d only sets a minimum width.
     * Locale.ENGLISH keeps the digits ASCII whatever the device locale.
     */
    private fun getInteractionTag(position: Int): String {
        return String.format(Locale.ENGLISH, CATEGORY_POSITION_FORMAT, INTERACTION_TAB_COUNT, position)
    }

    private fun getPageName(categoryType: CategoryType) = when (categoryType) {
        CategoryType.INCOME -> PAGE_TOTAL_VIEW_INCOME
        CategoryType.SPEND -> PAGE_TOTAL_VIEW_SPEND
        CategoryType.INVESTING -> PAGE_TOTAL_VIEW_INVESTING
    }

    /**
     * Sends an interaction on the page for categoryType. The milestone stays null and the context
     * data empty unless the caller passes them, which is how the period and review transactions
     * events are sent.
     */
    private fun interactionDto(
        categoryType: CategoryType,
        interaction: String,
        mileStone: String? = null,
        contextData: Map<String, String> = emptyMap()
    ) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = getPageName(categoryType),
                interaction = interaction,
                milestone = mileStone,
                productId = PRODUCT_ID,
                contextData = contextData.mapKeys { (key, _) -> ContextDataKey(key) }
            )
        )
    }

    /**
     * isError picks the error page name in place of the normal one, while the section and product
     * id stay the same.
     */
    private fun pageDto(categoryType: CategoryType, isError: Boolean = false) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION,
                page = if (isError) getErrorPageName(categoryType) else getPageName(categoryType),
                productId = PRODUCT_ID
            )
        )
    }

    override fun trackCategorySelected(
        categoryType: CategoryType,
        position: Int,
        categoryName: String?
    ) {
        // Position 7 becomes "cddposition-07", and the fixed English locale keeps the digits
        // ASCII.
        val categoryPosition = CATEGORY_POSITION_PREFIX + String.format(Locale.ENGLISH, "%02d", position)
        val category = Category.fromName(categoryName)
        // The account type is always sent as "acc-cc", whatever the category type.
        val contextData = mapOf(
            ACCOUNT_TYPE to CREDIT_CARD,
            CATEGORY_DRILLDOWN_CATEGORY to getCategoryName(category, categoryType),
            CATEGORY_DRILLDOWN_POSITION to categoryPosition
        )

        interactionDto(
            categoryType = categoryType,
            interaction = INTERACTION_TO_CATEGORY_DRILLDOWN,
            mileStone = MILESTONE,
            contextData = contextData
        )
    }

    override fun trackGoToCycleSettingsClick() {
        // This is not available for legacy CF
    }

    override fun trackGoToInvestingHubClick() {
        // This is not available for legacy CF
    }

    override fun trackPageLoad(
        categoryType: CategoryType,
        isEmpty: Boolean,
        isSingleAccount: Boolean
    ) {
        pageDto(categoryType, isError = false)
    }

    override fun trackPageLoadFailed(categoryType: CategoryType) {
        pageDto(categoryType, isError = true)
    }

    override fun trackPeriodSelected(
        categoryType: CategoryType,
        selectedPosition: Int,
        isEmpty: Boolean
    ) {

        // The period tap is reported as a "nav-NN" interaction on the current category type's
        // page, with no milestone or context data.
        interactionDto(
            categoryType,
            interaction = getInteractionTag(selectedPosition)
        )
    }

    override fun trackReviewTransactionsClick() {
        // Review transactions is always reported on the investing page, "total-view-investing",
        // since no category type is passed in.
        interactionDto(categoryType = CategoryType.INVESTING, INTERACTION_TO_REVIEW_TRANSACTIONS)
    }

}

private const val ACCOUNT_TYPE = "accounttype"

private const val CATEGORY_DRILLDOWN_CATEGORY = "categorydrilldowncategory"

private const val CATEGORY_POSITION_FORMAT = "%s-%02d"

private const val CATEGORY_PREFIX = "cddcategory-"

private const val CATEGORY_UNCATEGORISED_CREDIT = "uncategorisedcredits"

private const val CATEGORY_POSITION_PREFIX = "cddposition-"

private const val CATEGORY_DRILLDOWN_POSITION = "categorydrilldownposition"

private const val CREDIT_CARD = "acc-cc"

private const val INTERACTION_TAB_COUNT = "nav"

private const val INTERACTION_TO_CATEGORY_DRILLDOWN = "category-drilldown"

private const val INTERACTION_TO_REVIEW_TRANSACTIONS = "review-transactions"

private const val MILESTONE = "myspend"

private const val PAGE_TOTAL_VIEW_INCOME_ERROR = "total-view-income-error"

private const val PAGE_TOTAL_VIEW_SPEND_ERROR = "total-view-spend-error"

private const val PAGE_TOTAL_VIEW_INVESTING_ERROR = "total-view-investing-error"

private const val PAGE_TOTAL_VIEW_INCOME = "total-view-income"

private const val PAGE_TOTAL_VIEW_INVESTING = "total-view-investing"

private const val PAGE_TOTAL_VIEW_SPEND = "total-view-spend"

private const val PRODUCT_ID = "FE026"

private const val SECTION = "myspend"
