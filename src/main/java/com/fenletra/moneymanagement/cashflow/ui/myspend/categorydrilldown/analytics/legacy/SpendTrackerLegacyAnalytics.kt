/*
 * Implements the legacy drill-down contract for non-aggregate views only: each method returns
 * without tracking when aggregateView is true. It builds each page and interaction DTO inline in
 * the my-spend section. Its private pageName ignores the category name, so no income summary page
 * is ever reported. The two click methods prefix the product id with the spend-tracker id and add
 * the spend-tracker milestone, while page views and navigation send the id unchanged.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.analytics.legacy

import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.model.CategoryDrillDownTransactionsItem
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackPageDto

import java.util.Locale
import javax.inject.Inject

class SpendTrackerLegacyAnalytics @Inject constructor(private val analytics: Analytics) : CategoryDrillDownLegacyAnalytics {

    override fun onCategoryDrillDownContainerPageSelected(
        productId: String,
        categoryName: String,
        navPos: Int,
        aggregateView: Boolean,
        uncategorisedCredits: Boolean
    ) {
        // Aggregate views produce no event from this class.
        if (!aggregateView) {
            // navPos 4 yields "nav-04"; the width is only a minimum, so a position of 100 keeps
            // all its digits, as in "nav-100".
            val interaction = String.format(Locale.ENGLISH, "%s%02d", INTERACTION_NAV_PREFIX, navPos)

            // Only the uncategorised-credits flag matters, so the page is either the
            // uncategorised-credits page or category-details.
            val pageName = pageName(uncategorisedCredits = uncategorisedCredits)

            analytics.trackInteraction(
                TrackInteractionDto.Builder()
                    .section(SECTION_MYSPEND)
                    .pageName(pageName)
                    .interaction(interaction)
                    .productId(productId)
                    .build()
            )
        }
    }

    override fun trackCategoryClick(productId: String, categoryName: String, aggregateView: Boolean) {
        if (!aggregateView) {
            // The page name is fixed to category-details whatever categoryName is; a product id of
            // "42" is sent as "FE016,:42".
            analytics.trackInteraction(
                TrackInteractionDto.Builder()
                    .pageName(PAGE_CATEGORY_DETAILS)
                    .section(SECTION_MYSPEND)
                    .milestone(SPEND_TRACKER_MILESTONE)
                    .productId("$SPEND_TRACKER_PRODUCT_ID,:$productId")
                    .interaction(INTERACTION_CATEGORY_CHANGE)
                    .build()
            )
        }
    }

    override fun trackCategoryDrillDownContainerPage(
        productId: String,
        categoryName: String,
        aggregateView: Boolean,
        uncategorisedCredits: Boolean
    ) {
        if (!aggregateView) {
            // isEmpty is left false, so a container page is never reported as empty.
            analytics.trackPage(
                TrackPageDto.Builder()
                    .pageName(pageName(uncategorisedCredits = uncategorisedCredits))
                    .productId(productId)
                    .section(SECTION_MYSPEND)
                    .build()
            )
        }
    }

    override fun trackCategoryDrillDownContainerPageLoadFailed(productId: String, aggregateView: Boolean) {
        if (!aggregateView) {
            // The error page name is fixed; the category plays no part in it.
            analytics.trackPage(
                TrackPageDto.Builder()
                    .pageName(PAGE_TOTAL_VIEW_INCOME_ERROR)
                    .productId(productId)
                    .section(SECTION_MYSPEND)
                    .build()
            )
        }
    }

    override fun trackCategoryDrillDownPage(
        productId: String,
        categoryName: String,
        aggregateView: Boolean,
        isEmpty: Boolean
    ) {
        if (!aggregateView) {
            // Here uncategorisedCredits stays false, so the page is category-details-empty when
            // isEmpty is true and category-details otherwise.
            analytics.trackPage(
                TrackPageDto.Builder()
                    .pageName(pageName(isEmpty = isEmpty))
                    .productId(productId)
                    .section(SECTION_MYSPEND)
                    .build()
            )
        }
    }

    override fun trackCategoryDrillDownPageLoadFailed(productId: String, aggregateView: Boolean) {
        if (!aggregateView) {
            // Inner page failure is reported with the category-details failure page name and the
            // product id unchanged.
            analytics.trackPage(
                TrackPageDto.Builder()
                    .pageName(PAGE_CATEGORY_DETAILS_ERROR)
                    .productId(productId)
                    .section(SECTION_MYSPEND)
                    .build()
            )
        }
    }

    override fun trackClickOnTransaction(
        item: CategoryDrillDownTransactionsItem,
        productId: String,
        categoryName: String,
        aggregateView: Boolean
    ) {
        if (!aggregateView) {
            // Sends the same four context data entries as the other legacy implementation, with a
            // fixed page name instead of one derived from the category.
            analytics.trackInteraction(
                TrackInteractionDto.Builder()
                    .pageName(PAGE_CATEGORY_DETAILS)
                    .section(SECTION_MYSPEND)
                    .milestone(SPEND_TRACKER_MILESTONE)
                    .productId("$SPEND_TRACKER_PRODUCT_ID,:$productId")
                    .interaction(INTERACTION_TRANSACTION)
                    .pageContextData(
                        mapOf(
                            "accounttype" to "acc-cc",
                            "transactionstatus" to item.transactionStatus,
                            "transactiontype" to item.getTransactionType().omnitureName,
                            "feetype" to item.getFeeType().omnitureName
                        )
                    )
                    .build()
            )
        }
    }

    /**
     * uncategorisedCredits is checked before isEmpty, so passing both gives the
     * uncategorised-credits page.
     */
    private fun pageName(isEmpty: Boolean = false, uncategorisedCredits: Boolean = false): String =
        when {
            uncategorisedCredits -> PAGE_TOTAL_VIEW_UNCATEGORISED_CREDITS
            isEmpty -> PAGE_CATEGORY_DETAILS_EMPTY
            else -> PAGE_CATEGORY_DETAILS
        }

}
