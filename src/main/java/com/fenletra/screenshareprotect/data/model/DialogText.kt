package com.fenletra.screenshareprotect.data.model

import serialization.JsonFieldName

/**
 * Has the same shape as Content but stays a separate type for dialog text.
 */
data class DialogText(
    @JsonFieldName("accessibility")
    val accessibility: String?,
    @JsonFieldName("text")
    val text: String?,
)
