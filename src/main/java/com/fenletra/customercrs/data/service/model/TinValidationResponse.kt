package com.fenletra.customercrs.data.service.model

import serialization.JsonFieldName

/**
 * The validations list is nullable, so callers must handle its absence.
 */
data class TinValidationResponse(
    @field:JsonFieldName("validations")
    val tinValidationsList: List<TinIdentifierResponse>?,
)
