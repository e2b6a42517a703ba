package com.fenletra.takeover.data

import json.JsonFieldName

/**
 * Up to three body paragraphs; any may be absent from the payload.
 */
data class Content(
    @JsonFieldName("paragraph1") val paragraph1: String?,
    @JsonFieldName("paragraph2") val paragraph2: String?,
    @JsonFieldName("paragraph3") val paragraph3: String?
)
