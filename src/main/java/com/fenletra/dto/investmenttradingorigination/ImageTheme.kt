package com.fenletra.dto.investmenttradingorigination

import serialization.JsonFieldName

/***
 * Image theme represents the image url strings in the light and dark themes, depending on the mode of the app
 */
data class ImageTheme(
    @JsonFieldName("light")
    val lightImageUrl: String?,
    @JsonFieldName("dark")
    val darkImageUrl: String?
)
