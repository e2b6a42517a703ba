package com.fenletra.buynowpaylater.serverdrivenui.data.properties

import json.JsonFieldName

/**
 * Every field defaults to null, so a payload that omits any key still deserialises; callers must
 * handle each being absent.
 */
data class ScreenAnalytics(
    @JsonFieldName("page") val page: String? = null,
    @JsonFieldName("section") val section: String? = null,
    @JsonFieldName("subSection") val subSection: String? = null,
    @JsonFieldName("contextData") val contextData: Map<String, String>? = null,
    @JsonFieldName("milestone") val milestone: String? = null
)
