/*
 * Gson model of text for a usable equity view: a heading, sub text, several labels and an
 * estimated value percentage, all nullable Strings, so a missing JSON key leaves that field null.
 */
package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

data class UsableEquityResponse(
    @SerializedName("heading") val heading: String?,
    @SerializedName("subText") val subText: String?,
    @SerializedName("estimatedValuePercentage") val estimatedValuePercentage: String?,
    @SerializedName("estimatedValuePercentageLabel") val estimatedValuePercentageLabel: String?,
    @SerializedName("loanBalanceLabel") val loanBalanceLabel: String?,
    @SerializedName("usableEquityLabel") val usableEquityLabel: String?,
    @SerializedName("noUsableEquityLabel") val noUsableEquityLabel: String?,
)
