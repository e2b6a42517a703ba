/*
 * Flattens the nested explore-screen content response into one flat holder of search bar, product
 * comparison, investment type and disclaimer fields, with each nested list item converted by its
 * own type's from.
 */
package com.fenletra.investinghub.data.dto.repo

import com.fenletra.investinghub.data.dto.InvestingHubExploreIA

data class InvestingHubExploreIAContent(
    val searchTitle: String,
    val searchUrl: String,
    val searchAnalyticsName: String,
    val productComparisonTitle: String,
    val productComparisonCta: String,
    val productComparisonAnalyticsName: String,
    val investmentTypes: List<InvestingHubInvestmentType>,
    val disclaimersTitle: String,
    val disclaimers: List<InvestingHubDisclaimer>,
) {
    companion object {
        /**
         * Copies each field straight from the response with no null checks or defaults; the only
         * renamed field is buttonCopy, which becomes productComparisonCta.
         */
        fun from(contentResponse: InvestingHubExploreIA.ContentResponse): InvestingHubExploreIAContent {
            return InvestingHubExploreIAContent(
                // Search bar
                searchTitle = contentResponse.explore.searchBar.title,
                searchUrl = contentResponse.explore.searchBar.url,
                searchAnalyticsName = contentResponse.explore.searchBar.analyticsName,
                // Product Comparisons
                productComparisonTitle = contentResponse.explore.compareProducts.title,
                productComparisonCta = contentResponse.explore.compareProducts.buttonCopy,
                productComparisonAnalyticsName = contentResponse.explore.compareProducts.analyticsName,
                // Investment Types
                investmentTypes = contentResponse.explore.investmentTypes.map {
                    // Keeps item order and count, so an empty list yields an empty list.
                    InvestingHubInvestmentType.from(it)
                },
                // Disclaimers
                disclaimersTitle = contentResponse.disclaimers.title,
                disclaimers = contentResponse.disclaimers.items.map {
                    // Maps disclaimers one to one in the same way, keeping their order.
                    InvestingHubDisclaimer.from(it)
                },
            )
        }
    }
}
