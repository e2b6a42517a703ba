package com.fenletra.digitalplatform.services.digitalinterruption

import json.JsonFieldName
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5Error

/**
 * Errors and ContentDocument are capitalised in the JSON. A response may carry errors, content, or
 * neither.
 */
data class CcmInterruptionContentResponse(
    @JsonFieldName("Errors")
    val errors: List<CQ5Error>? = null,
    @JsonFieldName("ContentDocument")
    val contentDocument: CcmContentDocument?
)
