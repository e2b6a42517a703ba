package com.fenletra.buynowpaylater.serverdrivenui.data.components

import json.JsonFieldName

/**
 * Items may be absent or empty; sizes and padding are kept as raw strings, not parsed numbers.
 */
data class BulletPoints(
    @JsonFieldName("items") val items: List<String>? = null,
    @JsonFieldName("size") val size: String? = null,
    @JsonFieldName("bottomPadding") val bottomPadding: String? = null,
    @JsonFieldName("minimumSupportVersion") val minimumSupportVersion: String? = null,
)
