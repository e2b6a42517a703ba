package com.fenletra.buynowpaylater.serverdrivenui.data.components

import json.JsonFieldName
import com.fenletra.buynowpaylater.serverdrivenui.data.properties.ButtonAccessibility
import com.fenletra.buynowpaylater.serverdrivenui.data.properties.ButtonAction
import com.fenletra.buynowpaylater.serverdrivenui.data.properties.ButtonAnalytics

/**
 * Title and style have no defaults, so direct construction must pass them, though either may be
 * null. Action, accessibility and analytics are optional nested objects, null when omitted.
 */
data class Button(
    @JsonFieldName("title") val title: String?,
    @JsonFieldName("style") val style: String?,
    @JsonFieldName("action") val action: ButtonAction? = null,
    @JsonFieldName("bottomPadding") val bottomPadding: String? = null,
    @JsonFieldName("accessibility") val accessibility: ButtonAccessibility? = null,
    @JsonFieldName("analytics") val analytics: ButtonAnalytics? = null,
    @JsonFieldName("minimumSupportVersion") val minimumSupportVersion: String? = null
)
