/*
 * Reports legacy drill-down events through the builder-based analytics API on every call, whatever
 * the aggregateView value. All DTOs go to the my-spend section. Page names come from pageName,
 * which picks one of four names by flag precedence. The two click interactions pass their product
 * id through productId, which prefixes it for non-aggregate views, while page views and the
 * navigation interaction send it unchanged.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.analytics.legacy

import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.model.CategoryDrillDownTransactionsItem
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackPageDto
import com.fenletra.netbank.feature.category.Category

import java.util.Locale
import javax.inject.Inject

class CategoryDrillDownLegacyAnalyticsImpl @Inject constructor(
    private val analytics: Analytics
) : CategoryDrillDownLegacyAnalytics {

    override fun trackCategoryClick(productId: String, categoryName: String, aggregateView: Boolean) {
        val pageName = pageName(categoryName, aggregateView)

        val interactionDto = interactionDto(
            pageName = pageName,
            milestone = SECTION_MYSPEND,
            productId = productId(productId, aggregateView),
            interaction = INTERACTION_CATEGORY_CHANGE
        )

        analytics.trackInteraction(interactionDto)
    }

    override fun trackCategoryDrillDownContainerPage(
        productId: String,
        categoryName: String,
        aggregateView: Boolean,
        uncategorisedCredits: Boolean
    ) {
        // Only the uncategorised-credits flag is passed; isEmpty stays false, so the empty page
        // name is never chosen here.
        val pageName = pageName(categoryName, aggregateView, uncategorisedCredits = uncategorisedCredits)

        val pageDto = pageDto(pageName = pageName, productId = productId)

        analytics.trackPage(pageDto)
    }

    override fun trackCategoryDrillDownContainerPageLoadFailed(productId: String, aggregateView: Boolean) {
        // Sends the income error page name whatever the category, with the product id sent
        // unchanged.
        analytics.trackPage(pageDto(pageName = PAGE_TOTAL_VIEW_INCOME_ERROR, productId = productId))
    }

    override fun trackCategoryDrillDownPage(
        productId: String,
        categoryName: String,
        aggregateView: Boolean,
        isEmpty: Boolean
    ) {
        val pageName = pageName(categoryName, aggregateView, isEmpty = isEmpty)

        analytics.trackPage(pageDto(pageName = pageName, productId = productId))
    }

    override fun trackCategoryDrillDownPageLoadFailed(productId: String, aggregateView: Boolean) {
        // Inner page failure uses the category-details failure page, with the product id sent
        // unchanged.
        analytics.trackPage(pageDto(pageName = PAGE_CATEGORY_DETAILS_ERROR, productId = productId))
    }

    override fun trackClickOnTransaction(
        item: CategoryDrillDownTransactionsItem,
        productId: String,
        categoryName: String,
        aggregateView: Boolean
    ) {
        val pageName = pageName(categoryName, aggregateView)

        // Context data describes the tapped item; accounttype is a fixed value, and the other
        // three come from the item's status, transaction type and fee type.
        val interactionDto = interactionDto(
            pageName = pageName,
            milestone = SECTION_MYSPEND,
            productId = productId(productId, aggregateView),
            interaction = INTERACTION_TRANSACTION,
            contextData = mapOf(
                "accounttype" to "acc-cc",
                "transactionstatus" to item.transactionStatus,
                "transactiontype" to item.getTransactionType().omnitureName,
                "feetype" to item.getFeeType().omnitureName
            )
        )

        analytics.trackInteraction(interactionDto)
    }

    override fun onCategoryDrillDownContainerPageSelected(
        productId: String,
        categoryName: String,
        navPos: Int,
        aggregateView: Boolean,
        uncategorisedCredits: Boolean
    ) {
        // %02d pads to at least two digits, so navPos 7 gives "nav-07" and 12 gives "nav-12";
        // Locale.ENGLISH keeps the digits ASCII whatever the device locale.
        val interaction = String.format(Locale.ENGLISH, "%s%02d", INTERACTION_NAV_PREFIX, navPos)

        val pageName = pageName(
            categoryName,
            aggregateView,
            uncategorisedCredits = uncategorisedCredits
        )

        // No milestone is given, so the DTO is built with a null milestone and empty context data.
        val interactionDto = interactionDto(pageName = pageName, productId = productId, interaction = interaction)
        analytics.trackInteraction(interactionDto)
    }

    /**
     * Common builder for every interaction this class sends; the section is fixed to my-spend.
     */
    private fun interactionDto(
        pageName: String,
        productId: String,
        interaction: String,
        milestone: String? = null,
        contextData: Map<String, String> = emptyMap()
    ) =
        TrackInteractionDto.Builder()
            .section(SECTION_MYSPEND)
            .productId(productId)
            .pageName(pageName)
            .interaction(interaction)
            .milestone(milestone)
            .pageContextData(contextData)
            .build()

    private fun pageDto(pageName: String, productId: String) =
        TrackPageDto.Builder().pageName(pageName).productId(productId).section(SECTION_MYSPEND).build()

    /**
     * Flags are checked in order, so uncategorisedCredits wins over isEmpty, which wins over the
     * income check; for example, an empty aggregate income page is named category-details-empty.
     */
    private fun pageName(
        categoryName: String,
        aggregateView: Boolean,
        isEmpty: Boolean = false,
        uncategorisedCredits: Boolean = false
    ): String {
        return when {
            uncategorisedCredits -> PAGE_TOTAL_VIEW_UNCATEGORISED_CREDITS
            isEmpty -> PAGE_CATEGORY_DETAILS_EMPTY
            // The income summary name is used only in aggregate view, and only when the name
            // resolves to Category.INCOME.
            aggregateView && Category.fromName(categoryName) == Category.INCOME -> PAGE_TOTAL_VIEW_INCOME_SUMMARY
            else -> PAGE_CATEGORY_DETAILS
        }
    }

    private fun productId(productId: String, aggregateView: Boolean): String {
        // For example, productId("123", false) returns "FE016,:123", while aggregate view returns
        // "123" unchanged.
        if (!aggregateView) return "$SPEND_TRACKER_PRODUCT_ID,:$productId"

        return productId
    }

}
