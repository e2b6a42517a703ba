package com.fenletra.travelbooking.data.service.dynamiccontent

import serialization.JsonFieldName

/**
 * Same shape as Heading. Text must be passed explicitly, while padding and version default to
 * null.
 */
data class Subheading(
    @field:JsonFieldName("text")
    val text: String?,
    @field:JsonFieldName("bottomPadding")
    val bottomPadding: String? = null,
    @field:JsonFieldName("minimumSupportVersion")
    val minimumSupportVersion: String? = null,
)
