package com.fenletra.travelbooking.data.service.dynamiccontent

import serialization.JsonFieldName

/**
 * One text block of dynamic content; only text is required when constructing, and it may still be
 * null.
 */
data class Body(
    @JsonFieldName("text")
    val text: String?,
    @JsonFieldName("contentDescription")
    val contentDescription: String? = null,
    @JsonFieldName("bottomPadding")
    val bottomPadding: String? = null,
    @JsonFieldName("minimumSupportVersion")
    val minimumSupportVersion: String? = null,
)
