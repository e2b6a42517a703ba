package com.fenletra.dto.investmenttradingorigination

import com.google.gson.annotations.SerializedName

/***
 * Image theme represents the image url strings in the light and dark themes, depending on the mode of the app
 */
data class ImageTheme(
    @SerializedName("light")
    val lightImageUrl: String?,
    @SerializedName("dark")
    val darkImageUrl: String?
)
