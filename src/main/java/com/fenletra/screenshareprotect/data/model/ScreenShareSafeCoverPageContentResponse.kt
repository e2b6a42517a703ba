package com.fenletra.screenshareprotect.data.model

import serialization.JsonFieldName

/**
 * The property information is filled from the JSON key header.
 */
data class ScreenShareSafeCoverPageContentResponse(
    @JsonFieldName("header")
    val information: Content?,
    @JsonFieldName("body")
    val body: CoverPageBody?,
)
