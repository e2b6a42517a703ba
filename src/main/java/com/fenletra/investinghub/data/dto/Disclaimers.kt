/*
 * Gson model for a disclaimer block; title and items stay null when absent.
 */
package com.fenletra.investinghub.data.dto

import com.google.gson.annotations.SerializedName

data class Disclaimers(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("items")
    val items: List<InvestingHubData.Disclaimer>? = null,
)
