package com.fenletra.screenshareprotect.data.model

import serialization.JsonFieldName

/**
 * Both fields are nullable, so a missing key in the JSON leaves null rather than failing.
 */
data class Content(
    @JsonFieldName("accessibility")
    val accessibility: String?,
    @JsonFieldName("text")
    val text: String?,
)
