/*
 * Batch impression report: a list of decision ids, with action and location defaulting to fixed
 * strings.
 */
package com.fenletra.netbank.notificationfeed.data.api

import com.google.gson.annotations.SerializedName

data class SubmitForYouImpressionRequest(
    @SerializedName("decisionIds")
    val decisionIds: List<String>,
    @SerializedName("action")
    val actions: String = "Impression",
    @SerializedName("location")
    val location: String = "CA-ForYou",
)
