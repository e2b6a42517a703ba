package com.fenletra.overseaspayments.data.model

import serialization.JsonFieldName

/**
 * Both fields may be null when the response omits them.
 */
data class PreValResponseDto(
    @JsonFieldName("validationStatus") val validationStatus: String?,
    @JsonFieldName("errors") val errors: List<CommonErrorDto>?
)
