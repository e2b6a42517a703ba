package com.fenletra.homebuyingcompanion.data.dto.content

import serialization.JsonFieldName

/**
 * Each field is nullable, so a missing title leaves null rather than failing the parse.
 */
data class ActionTitle(
    @JsonFieldName("browse")
    val browse: String?,
    @JsonFieldName("purchase")
    val purchase: String?,
    @JsonFieldName("refinance")
    val refinance: String?
)
