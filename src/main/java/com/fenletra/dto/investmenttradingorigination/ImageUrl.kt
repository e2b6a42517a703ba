package com.fenletra.dto.investmenttradingorigination

import com.google.gson.annotations.SerializedName

/***
 * This class represents image url strings in the light and in the dark mode,
 * depending on the mode of the app
 */
data class ImageUrl(
    @SerializedName("light")
    val light: String? = null,
    @SerializedName("dark")
    val dark: String? = null,
)
