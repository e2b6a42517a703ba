/*
 * Gson model of an image with separate light and dark URLs and an optional size; every field may
 * be null.
 */
package com.fenletra.assistant.service.models

import com.google.gson.annotations.SerializedName

internal data class ImageContent(
    @SerializedName("lightImageUrl")
    val lightImageUrl: String?,
    @SerializedName("darkImageUrl")
    val darkImageUrl: String?,
    @SerializedName("imageSize")
    val size: ImageSize?
)
