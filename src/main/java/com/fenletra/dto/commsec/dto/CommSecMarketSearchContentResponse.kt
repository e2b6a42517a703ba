package com.fenletra.dto.commsec.dto

import json.JsonFieldName
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5Error

/**
 * Errors and ContentDocument are both nullable, so callers must handle a response carrying
 * neither.
 */
data class CommSecMarketSearchContentResponse(
    @JsonFieldName("Errors") val errors: List<CQ5Error>? = null,
    @JsonFieldName("ContentDocument") val contentDocument: CommSecMarketSearchContentDocument?,
)
