package com.fenletra.buynowpaylater.serverdrivenui.data.components

import json.JsonFieldName

/**
 * Text must be passed explicitly but may be null; padding and minimum version stay unparsed
 * strings.
 */
data class Heading(
    @JsonFieldName("text") val text: String?,
    @JsonFieldName("bottomPadding") val bottomPadding: String? = null,
    @JsonFieldName("minimumSupportVersion") val minimumSupportVersion: String? = null
)
