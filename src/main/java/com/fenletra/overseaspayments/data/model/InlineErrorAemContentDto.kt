package com.fenletra.overseaspayments.data.model

import serialization.JsonFieldName

/**
 * Inline error texts, one per validation rule: empty field, regex, minimum, maximum and fixed
 * length. Each is nullable when the content omits it.
 */
data class InlineErrorAemContentDto(
    @field:JsonFieldName("id") val id: String?,
    @field:JsonFieldName("emptyFieldMsg") val emptyFieldMsg: String?,
    @field:JsonFieldName("validationRegexMsg") val validationRegexMsg: String?,
    @field:JsonFieldName("minLengthMsg") val minLengthMsg: String?,
    @field:JsonFieldName("maxLengthMsg") val maxLengthMsg: String?,
    @field:JsonFieldName("fixedLengthMsg") val fixedLengthMsg: String?
)
