package com.fenletra.businessinsights.data.service.model

import serialization.JsonFieldName

/**
 * Every field is nullable, so a payload missing any of title, text, link or analyticsId still
 * parses.
 */
data class HelpResponse(
    @JsonFieldName("title")  val helpTitle: String?,
    @JsonFieldName("text") val helpDescription: String?,
    @JsonFieldName("link") val link: String?,
    @JsonFieldName("analyticsId") val analyticsId: String?
)
