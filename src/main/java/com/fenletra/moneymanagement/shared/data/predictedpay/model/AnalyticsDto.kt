/*
 * Gson model for analytics data attached to a banner button; every field may be absent.
 */
package com.fenletra.moneymanagement.shared.data.predictedpay.model

import com.google.gson.annotations.SerializedName

data class AnalyticsDto(
    @SerializedName("interaction")
    val interaction: String?,
    @SerializedName("milestone")
    val milestone: String?,
    @SerializedName("contextData")
    val contextData: Map<String, String>?
)
