package com.fenletra.overseaspayments.data.model

import json.JsonFieldName

/**
 * Both id and name may be absent in the JSON, so neither can be assumed present.
 */
data class FieldValueDto(
    @field:JsonFieldName("id")
    val id: String?,
    @field:JsonFieldName("name")
    val name: String?
)
