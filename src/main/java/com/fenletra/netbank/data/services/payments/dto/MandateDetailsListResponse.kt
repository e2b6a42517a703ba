package com.fenletra.netbank.data.services.payments.dto

import json.JsonFieldName

/**
 * Mandates and errors are separate nullable lists, so a response may carry both, either, or
 * neither.
 */
data class MandateDetailsListResponse(
    @JsonFieldName("mandates")
    val mandates: List<MandateDetailsResponse>?,
    @JsonFieldName("errors")
    val errors: List<MandateError>?
)
