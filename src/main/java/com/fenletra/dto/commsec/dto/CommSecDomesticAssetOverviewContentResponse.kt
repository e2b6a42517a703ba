package com.fenletra.dto.commsec.dto

import json.JsonFieldName
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5Error

/**
 * Only errors has a default, so payloads without "Errors" still map; contentDocument must be
 * passed explicitly, even as null.
 */
data class CommSecDomesticAssetOverviewContentResponse(
    @JsonFieldName("Errors") val errors: List<CQ5Error>? = null,
    @JsonFieldName("ContentDocument") val contentDocument: CommSecDomesticAssetDetailsContentDocument?,
)
