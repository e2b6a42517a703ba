/*
 * Gson model of a domestic asset overview content response, holding an optional error list and an
 * optional asset details content document.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5Error

data class CommSecDomesticAssetOverviewContentResponse(
    @SerializedName("Errors") val errors: List<CQ5Error>? = null,
    @SerializedName("ContentDocument") val contentDocument: CommSecDomesticAssetDetailsContentDocument?,
)
