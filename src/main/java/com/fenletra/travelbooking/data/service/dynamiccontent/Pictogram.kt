package com.fenletra.travelbooking.data.service.dynamiccontent

import serialization.JsonFieldName

/**
 * Resource has no default and may be null. Padding and version stay raw strings, not parsed
 * numbers.
 */
data class Pictogram(
    @field:JsonFieldName("resource")
    val resource: String?,
    @field:JsonFieldName("bottomPadding")
    val bottomPadding: String? = null,
    @field:JsonFieldName("minimumSupportVersion")
    val minimumSupportVersion: String? = null,
)
