package com.fenletra.dto.investmenttradingorigination

import serialization.JsonFieldName

/***
 * This class represents image url strings in the light and in the dark mode,
 * depending on the mode of the app
 */
data class ImageUrl(
    @JsonFieldName("light")
    val light: String? = null,
    @JsonFieldName("dark")
    val dark: String? = null,
)
