package com.fenletra.travelbooking.data.service.dynamiccontent

import serialization.JsonFieldName

/**
 * A content button; title, style and action must be passed explicitly but may each be null.
 */
data class Button(
    @JsonFieldName("title")
    val title: String?,
    @JsonFieldName("style")
    val style: String?,
    @JsonFieldName("action")
    val action: ButtonAction?,
    @JsonFieldName("bottomPadding")
    val bottomPadding: String? = null,
    @JsonFieldName("accessibility")
    val accessibility: ButtonAccessibility? = null,
    @JsonFieldName("analytics")
    val analytics: ButtonAnalytics? = null,
    @JsonFieldName("minimumSupportVersion")
    val minimumSupportVersion: String? = null,
)
