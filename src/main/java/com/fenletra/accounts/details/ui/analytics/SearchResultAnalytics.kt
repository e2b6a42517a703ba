package com.fenletra.accounts.details.ui.analytics

import com.fenletra.accounts.details.ui.api.INTERACTION_TRANSACTION_DRILLDOWN
import com.fenletra.accounts.details.ui.api.INTERACTION_VIEW_MORE_TRANSACTIONS
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

/**
 * Section value used for Accounts interactions.
 */
private const val SECTION = "accounts-view"

/**
 * Page value used for Search Result Screen.
 */
private const val PAGE = "filters-results"

/**
 * Page value used for Search Error Screens.
 */
private const val PAGE_ERROR = "filters-results-error"

/**
 * Analytic helper for the Search Result screen and its subscreens.
 */
class SearchResultAnalytics @Inject constructor(
    private val analytics: Analytics
) {

    /**
     * Track Search Results page.
     */
    fun trackSearchResultPage(salesProductCode: String?) {
        // A null product code is passed through, so pages without a product still record a view.
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION,
                page = PAGE,
                productId = salesProductCode
            )
        )
    }

    /**
     * Track Search Results error page.
     */
    fun trackErrorStatePage(salesProductCode: String?) {
        // The error state is reported as its own page rather than as an interaction, so it can be
        // counted separately from successful results.
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION,
                page = PAGE_ERROR,
                productId = salesProductCode
            )
        )
    }

    /**
     * Track View more transactions button interaction.
     */
    fun trackViewMoreTransactionsInteraction(salesProductCode: String?) {
        // Interactions are always reported against the results page, never the error page, even if
        // triggered while an error is shown.
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = PAGE,
                interaction = INTERACTION_VIEW_MORE_TRANSACTIONS,
                productId = salesProductCode
            )
        )
    }

    /**
     * Track Transaction Drilldown button interaction.
     */
    fun trackTransactionDrilldownInteraction(salesProductCode: String?) {
        // The interaction value comes from the shared constants, so it matches the name used for
        // the same drilldown on other account screens.
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = PAGE,
                interaction = INTERACTION_TRANSACTION_DRILLDOWN,
                productId = salesProductCode
            )
        )
    }
}
