package com.fenletra.overseaspayments.data.model

import json.JsonFieldName

/**
 * One content field with its visible label and accessibility text, each nullable.
 */
internal data class AemFieldDto(

    @field:JsonFieldName("label")
    val label: String?,

    @field:JsonFieldName("accessibilityDescription")
    val accessibilityDescription: String?,

    @field:JsonFieldName("accessibilityLabel")
    val accessibilityLabel: String?
)
