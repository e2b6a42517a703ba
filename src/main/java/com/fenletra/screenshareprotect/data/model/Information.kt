package com.fenletra.screenshareprotect.data.model

import serialization.JsonFieldName

/**
 * body is a list of paragraphs, and it may be null or empty.
 */
data class Information(
    @JsonFieldName("body")
    val body: List<Content>?,
    @JsonFieldName("header")
    val header: Content?,
)
