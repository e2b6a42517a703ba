/*
 * Optional width and height of an image; each is null when the JSON gives no value.
 */
package com.fenletra.assistant.service.models

import com.google.gson.annotations.SerializedName

internal data class ImageSize(
    @SerializedName("width")
    val width: Int?,
    @SerializedName("height")
    val height: Int?
)
