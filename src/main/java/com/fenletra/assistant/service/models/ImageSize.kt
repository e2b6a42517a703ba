package com.fenletra.assistant.service.models

import json.JsonFieldName

/**
 * Both dimensions are nullable; a missing width or height stays null, not zero.
 */
internal data class ImageSize(
    @JsonFieldName("width")
    val width: Int?,
    @JsonFieldName("height")
    val height: Int?
)
