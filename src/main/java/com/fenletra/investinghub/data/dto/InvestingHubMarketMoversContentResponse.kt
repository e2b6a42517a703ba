/*
 * Models the market movers JSON for Gson: a header with a tooltip link, rank-type filters in a
 * string-keyed map, a sort-by block and disclaimers.
 */
package com.fenletra.investinghub.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Properties are non-null in Kotlin, yet Gson fills them by reflection, so an absent key is not
 * rejected while parsing.
 */
data class InvestingHubMarketMoversContentResponse(
    @SerializedName("marketMover") val header: Title,
    @SerializedName("filters") val filters: Map<String, RankTypeFilter>,
    @SerializedName("sortBy") val sortBy: SortBy,
    @SerializedName("disclaimers") val disclaimers: Disclaimers
) {

    data class Title(
        @SerializedName("title") val title: String,
        @SerializedName("toolTipUrl") val toolTipUrl: String
    )

    data class RankTypeFilter(
        @SerializedName("title") val title: String,
        @SerializedName("description") val description: String,
    )

    data class SortBy(
        @SerializedName("title") val title: String,
        @SerializedName("rankingSet") val rankSetOptions: Map<String, String>
    )

    data class Disclaimers(
        @SerializedName("title") val title: String,
        @SerializedName("disclaimer") val disclaimer: String,
    )
}
