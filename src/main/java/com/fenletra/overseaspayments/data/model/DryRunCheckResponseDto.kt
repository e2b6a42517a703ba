package com.fenletra.overseaspayments.data.model

import json.JsonFieldName

/**
 * The JSON body carries payload and errors as nullable fields, so either can be absent whatever
 * validationStatus says.
 */
data class DryRunCheckResponseDto(
    @field:JsonFieldName("validationStatus")
    val validationStatus: Boolean,
    @field:JsonFieldName("payload")
    val payload: String?,
    @field:JsonFieldName("errors")
    val errors: List<DryRunCheckErrorDto>?
)
