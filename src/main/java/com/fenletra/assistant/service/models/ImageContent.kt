package com.fenletra.assistant.service.models

import json.JsonFieldName

/**
 * Light and dark URLs and size are each nullable and may be absent separately.
 */
internal data class ImageContent(
    @JsonFieldName("lightImageUrl")
    val lightImageUrl: String?,
    @JsonFieldName("darkImageUrl")
    val darkImageUrl: String?,
    @JsonFieldName("imageSize")
    val size: ImageSize?
)
