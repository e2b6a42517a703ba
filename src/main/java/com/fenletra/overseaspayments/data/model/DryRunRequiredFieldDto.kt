package com.fenletra.overseaspayments.data.model

import json.JsonFieldName

/**
 * One required field, given as an id and its value, both kept as strings.
 */
data class DryRunRequiredFieldDto(
    @field:JsonFieldName("id")
    val id: String,
    @field:JsonFieldName("value")
    val value: String
)
