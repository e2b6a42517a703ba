package com.fenletra.yello.data.service

import json.JsonFieldName

/**
 * Text is nullable, so an absent "text" key yields null rather than failing.
 */
data class Label(
    @JsonFieldName("text") val text: String?
)
