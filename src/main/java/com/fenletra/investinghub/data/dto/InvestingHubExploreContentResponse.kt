/*
 * Gson model pairing an optional explore section with optional disclaimers, each defaulting to
 * null.
 */
package com.fenletra.investinghub.data.dto

import com.google.gson.annotations.SerializedName

data class InvestingHubExploreContentResponse(
    @SerializedName("explore") val explore: InvestingHubContentResponse.Explore? = null,
    @SerializedName("disclaimers") val disclaimers: Disclaimers? = null
)
