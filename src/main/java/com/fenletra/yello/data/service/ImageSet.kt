package com.fenletra.yello.data.service

import json.JsonFieldName

/**
 * Both image variants may be null; selecting light or dark is left to the caller.
 */
data class ImageSet(
    @JsonFieldName("light") val light: String?,
    @JsonFieldName("dark") val dark: String?
)
