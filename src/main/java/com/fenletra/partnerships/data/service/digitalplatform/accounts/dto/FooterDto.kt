/*
 * Combines an optional FooterHeader, HeroTextDto paragraphs and one HeroButtonDto; Gson sets any
 * missing part to null.
 */
package com.fenletra.partnerships.data.service.digitalplatform.accounts.dto

import com.google.gson.annotations.SerializedName

data class FooterDto(
    @SerializedName("header") val header: FooterHeader?,
    @SerializedName("paragraphs") val paragraphs: List<HeroTextDto>?,
    @SerializedName("button") val button: HeroButtonDto?,
)
