package com.fenletra.buynowpaylater.serverdrivenui.data.properties

import json.JsonFieldName

/**
 * Every field defaults to null, so a button may send any subset of analytics values.
 */
data class ButtonAnalytics(
    @JsonFieldName("page")
    val page: String? = null,
    @JsonFieldName("section")
    val section: String? = null,
    @JsonFieldName("subsection")
    val subsection: String? = null,
    @JsonFieldName("interaction")
    val interaction: String? = null,
    @JsonFieldName("contextData")
    val contextData: Map<String, String>? = null,
    @JsonFieldName("milestone")
    val milestone: String? = null,
)
