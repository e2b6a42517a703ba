package com.fenletra.dto.investmenttradingorigination

import com.google.gson.annotations.SerializedName

/**
 * Error content data class representation
 */
data class ErrorContent(
    @SerializedName("priority")
    val priority: Int?,
    @SerializedName("longCode")
    val longCode: String?,
    @SerializedName("statusCodes")
    val statusCodes: List<String>?,
    @SerializedName("proxy")
    val proxy: ProxyLink?,
    @SerializedName("template")
    val template: Template?,
    @SerializedName("analytics")
    val analytics: Analytics?
)
