package com.fenletra.netbank.data.productorigination.dto

import serialization.JsonFieldName

/**
 * Both fields are nullable, so a response that omits "type" or "startAt" still deserializes;
 * callers must handle null. The JSON keys come from the annotations, not the property names.
 */
data class UsageDto(
    @JsonFieldName("type")
    val type: String?,
    @JsonFieldName("startAt")
    val startAt: String?
)
