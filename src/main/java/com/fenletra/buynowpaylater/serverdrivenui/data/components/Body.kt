package com.fenletra.buynowpaylater.serverdrivenui.data.components

import json.JsonFieldName

/**
 * Only text has no default, so it must be supplied when constructing directly; it may still be
 * null. The JSON key "size" maps to bodySize.
 */
data class Body(
    @JsonFieldName("text") val text: String?,
    @JsonFieldName("contentDescription") val contentDescription: String? = null,
    @JsonFieldName("size") val bodySize: String? = null,
    @JsonFieldName("bottomPadding") val bottomPadding: String? = null,
    @JsonFieldName("minimumSupportVersion") val minimumSupportVersion: String? = null,
)
