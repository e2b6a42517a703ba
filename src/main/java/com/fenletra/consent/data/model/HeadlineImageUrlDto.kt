/*
 * Headline image data and its accessibility label, read from JSON.
 */
package com.fenletra.consent.data.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "android" fills logoImage.
 */
data class HeadlineImageUrlDto(
    @SerializedName("android") val logoImage: LogoImageDto,

    @SerializedName("accessibilityLabel") val accessibilityLabel: String
)
