package com.fenletra.screenshareprotect.data.model

import serialization.JsonFieldName

/**
 * Each section is nullable, so a cover page may omit any of header, options or footer.
 */
data class CoverPageBody(
    @JsonFieldName("header")
    val header: Content?,
    @JsonFieldName("optionFirst")
    val optionFirst: Content?,
    @JsonFieldName("optionSecond")
    val optionSecond: Content?,
    @JsonFieldName("footer")
    val footer: Content?,
)
