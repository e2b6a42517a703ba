/*
 * Gson model of a market search content response, pairing an optional error list with an optional
 * search content document.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5Error

data class CommSecMarketSearchContentResponse(
    @SerializedName("Errors") val errors: List<CQ5Error>? = null,
    @SerializedName("ContentDocument") val contentDocument: CommSecMarketSearchContentDocument?,
)
