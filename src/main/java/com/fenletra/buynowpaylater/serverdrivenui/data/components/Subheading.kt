package com.fenletra.buynowpaylater.serverdrivenui.data.components

import json.JsonFieldName

/**
 * Text is nullable with no default, while padding and minimum version default to null.
 */
data class Subheading(
    @field:JsonFieldName("text")
    val text: String?,
    @field:JsonFieldName("bottomPadding")
    val bottomPadding: String? = null,
    @field:JsonFieldName("minimumSupportVersion")
    val minimumSupportVersion: String? = null,
)
