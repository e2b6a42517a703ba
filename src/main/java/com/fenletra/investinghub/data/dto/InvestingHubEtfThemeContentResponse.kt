package com.fenletra.investinghub.data.dto

import json.JsonFieldName

/**
 * Unlike the other responses, these fields have no defaults and are non-null, so they are all
 * required in every response.
 */
data class InvestingHubEtfThemeContentResponse(
    @JsonFieldName("lastUpdated") val lastUpdated: String,
    @JsonFieldName("themes") val themes: Map<String, Theme>,
    @JsonFieldName("disclaimers") val disclaimers: Disclaimers
) {

    data class Theme(
        @JsonFieldName("pictogram") val pictogram: String,
        @JsonFieldName("title") val title: String,
        @JsonFieldName("body") val body: String,
        @JsonFieldName("toolTipUrl") val toolTipUrl: String
    )
}
