package com.fenletra.travelbooking.data.service.dynamiccontent

import serialization.JsonFieldName

/**
 * Text is nullable but has no default, so construction must pass it explicitly, even null.
 */
data class Heading(
    @field:JsonFieldName("text")
    val text: String?,
    @field:JsonFieldName("bottomPadding")
    val bottomPadding: String? = null,
    @field:JsonFieldName("minimumSupportVersion")
    val minimumSupportVersion: String? = null,
)
