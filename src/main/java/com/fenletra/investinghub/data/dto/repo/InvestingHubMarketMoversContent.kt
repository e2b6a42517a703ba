/*
 * Converts a market-movers content response into the repository model in one step. Header title
 * and tooltip URL are copied, each filter entry becomes a title/description pair, the sort-by
 * section becomes a RankSetFilter, and the disclaimer section becomes an InvestingHubDisclaimer.
 */
package com.fenletra.investinghub.data.dto.repo

import com.fenletra.investinghub.data.dto.InvestingHubMarketMoversContentResponse

data class InvestingHubMarketMoversContent(
    val title: String,
    val infoAction: String, // url
    val rankTypeFilter: Map<String, Pair<String, String>>, // key = value, value = <optionTitle, optionDescription>
    val rankSetFilter: RankSetFilter,
    val disclaimers: InvestingHubDisclaimer,
) {
    /**
     * Holds the sort-by section's title and its option map, copied unchanged from the response.
     */
    data class RankSetFilter(
        val title: String,
        val rankSetOptions: Map<String, String>,
    )

    companion object {
        fun from(contentResponse: InvestingHubMarketMoversContentResponse): InvestingHubMarketMoversContent {
            // The disclaimer gets only a title and body; its third and fourth arguments are fixed
            // to null and an empty list.
            return InvestingHubMarketMoversContent(
                title = contentResponse.header.title,
                infoAction = contentResponse.header.toolTipUrl,
                rankTypeFilter = contentResponse.filters.mapValues {
                    // mapValues keeps every filter key and its iteration order, narrowing only the
                    // value to (title, description).
                    Pair(it.value.title, it.value.description)
                },
                rankSetFilter = RankSetFilter(
                    title = contentResponse.sortBy.title,
                    rankSetOptions = contentResponse.sortBy.rankSetOptions,
                ),
                disclaimers = InvestingHubDisclaimer(
                    title = contentResponse.disclaimers.title,
                    body = contentResponse.disclaimers.disclaimer,
                    null,
                    emptyList(),
                ),
            )
        }
    }
}
