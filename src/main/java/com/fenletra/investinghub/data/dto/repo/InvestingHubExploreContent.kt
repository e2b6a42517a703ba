/*
 * Builds the explore screen model from a content response, taking the explore section's texts and
 * entries and the disclaimers section's title and items, with each entry and item mapped through
 * its own from function.
 */
package com.fenletra.investinghub.data.dto.repo

import com.fenletra.investinghub.data.dto.InvestingHubExploreContentResponse

data class InvestingHubExploreContent(
    val exploreTitle: String,
    val exploreSubTitle: String,
    val exploreButton: String,
    val exploreItems: List<InvestingHubExplore>,
    val disclaimersTitle: String,
    val disclaimers: List<InvestingHubDisclaimer>
) {
    companion object {
        fun from(contentResponse: InvestingHubExploreContentResponse): InvestingHubExploreContent {
            return InvestingHubExploreContent(
                contentResponse.explore?.title ?: error("Required value was null."),
                contentResponse.explore?.subTitle ?: error("Required value was null."),
                contentResponse.explore?.button ?: error("Required value was null."),
                contentResponse.explore?.contents?.map { InvestingHubExplore.from(it) } ?: error("Required value was null."),
                contentResponse.disclaimers?.title ?: error("Required value was null."),
                contentResponse.disclaimers?.items?.map { InvestingHubDisclaimer.from(it) } ?: error("Required value was null.")
            )
        }
    }
}
