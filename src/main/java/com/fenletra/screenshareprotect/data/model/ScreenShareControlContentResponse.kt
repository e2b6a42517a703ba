package com.fenletra.screenshareprotect.data.model

import serialization.JsonFieldName

/**
 * The title is read from the snake_case key page_title.
 */
data class ScreenShareControlContentResponse(
    @JsonFieldName("dialog")
    val dialog: Dialog?,
    @JsonFieldName("information")
    val information: Information?,
    @JsonFieldName("page_title")
    val pageTitle: String?,
)
