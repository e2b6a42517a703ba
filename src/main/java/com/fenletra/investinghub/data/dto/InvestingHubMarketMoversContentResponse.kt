package com.fenletra.investinghub.data.dto

import serialization.JsonFieldName

/**
 * Every property lacks a default and is non-null, so a payload missing any of these keys cannot
 * produce an instance. This differs from the learn response, where every field may be absent.
 */
data class InvestingHubMarketMoversContentResponse(
    @JsonFieldName("marketMover") val header: Title,
    @JsonFieldName("filters") val filters: Map<String, RankTypeFilter>,
    @JsonFieldName("sortBy") val sortBy: SortBy,
    @JsonFieldName("disclaimers") val disclaimers: Disclaimers
) {

    data class Title(
        @JsonFieldName("title") val title: String,
        @JsonFieldName("toolTipUrl") val toolTipUrl: String
    )

    data class RankTypeFilter(
        @JsonFieldName("title") val title: String,
        @JsonFieldName("description") val description: String,
    )

    /**
     * The JSON key rankingSet maps to rankSetOptions. Its entries are passed through as a
     * string-to-string map.
     */
    data class SortBy(
        @JsonFieldName("title") val title: String,
        @JsonFieldName("rankingSet") val rankSetOptions: Map<String, String>
    )

    data class Disclaimers(
        @JsonFieldName("title") val title: String,
        @JsonFieldName("disclaimer") val disclaimer: String,
    )
}
