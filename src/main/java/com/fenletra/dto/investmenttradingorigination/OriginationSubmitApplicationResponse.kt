/*
 * Gson maps the JSON referenceNumber to a nullable Long, null when missing.
 */
package com.fenletra.dto.investmenttradingorigination

import com.google.gson.annotations.SerializedName

data class OriginationSubmitApplicationResponse(
    @SerializedName("referenceNumber")
    val referenceNumber: Long?
)
