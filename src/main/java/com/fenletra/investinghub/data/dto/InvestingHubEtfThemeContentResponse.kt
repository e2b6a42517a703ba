/*
 * Gson model for ETF theme content: a lastUpdated string, themes looked up by string key, and
 * shared Disclaimers, with every property declared non-null.
 */
package com.fenletra.investinghub.data.dto

import com.google.gson.annotations.SerializedName

data class InvestingHubEtfThemeContentResponse(
    @SerializedName("lastUpdated") val lastUpdated: String,
    @SerializedName("themes") val themes: Map<String, Theme>,
    @SerializedName("disclaimers") val disclaimers: Disclaimers
) {

    data class Theme(
        @SerializedName("pictogram") val pictogram: String,
        @SerializedName("title") val title: String,
        @SerializedName("body") val body: String,
        @SerializedName("toolTipUrl") val toolTipUrl: String
    )
}
