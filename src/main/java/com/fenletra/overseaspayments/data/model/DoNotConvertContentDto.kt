package com.fenletra.overseaspayments.data.model

import json.JsonFieldName

/**
 * Every field is nullable, so any label, message or accessibility text may be absent and needs a
 * fallback.
 */
data class DoNotConvertContentDto(
    @field:JsonFieldName("id") val id: String?,
    @field:JsonFieldName("message") val message: String?,
    @field:JsonFieldName("radioButtonLabelNo") val radioButtonLabelNo: String?,
    @field:JsonFieldName("radioButtonLabelYes") val radioButtonLabelYes: String?,
    @field:JsonFieldName("text") val text: String?,
    @field:JsonFieldName("accessibilityText") val accessibilityText: String?,
)
