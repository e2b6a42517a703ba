package com.fenletra.overseaspayments.data.model

import json.JsonFieldName

/**
 * Both fields are nullable, so a missing type or value list must be handled by callers.
 */
data class FieldDetailsDto(
    @field:JsonFieldName("fieldTypeId")
    val fieldTypeId: Int?,
    @field:JsonFieldName("values")
    val values: List<FieldValueDto>?
)
