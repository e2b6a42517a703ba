package com.fenletra.screenshareprotect.data.model

import serialization.JsonFieldName

/**
 * Unlike the other models, header and body are non-null, so both keys are expected in the JSON.
 */
data class Dialog(
    @JsonFieldName("header")
    val header: DialogText,
    @JsonFieldName("body")
    val body: DialogText,
)
