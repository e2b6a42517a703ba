package com.fenletra.chat.ceba.data.model

import json.JsonFieldName
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5Error

/**
 * errors defaults to null when the response carries no Errors key.
 */
data class RetryResponse(
    @JsonFieldName("Errors") val errors: List<CQ5Error>? = null,
    @JsonFieldName("ContentDocument") val contentDocument: RetryContentDocument?
)
