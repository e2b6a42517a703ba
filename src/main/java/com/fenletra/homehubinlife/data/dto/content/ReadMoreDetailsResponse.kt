/*
 * Gson maps the read-more body: a title, a description and nested risk-support information, each
 * declared nullable.
 */
package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

data class ReadMoreDetailsResponse(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("riskSupportInfo")
    val riskSupportInfo: RiskSupportInfoResponse?
)
