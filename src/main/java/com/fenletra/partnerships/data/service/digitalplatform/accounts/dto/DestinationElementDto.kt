/*
 * Describes one destination element as a style, text, a point, buttons and a separator. Gson fills
 * text from either a text or a label key.
 */
package com.fenletra.partnerships.data.service.digitalplatform.accounts.dto

import com.google.gson.annotations.SerializedName

data class DestinationElementDto(
    @SerializedName("style") val style: String?,
    @SerializedName(value = "text", alternate = ["label"]) val text: HeroTextDto?,
    @SerializedName("point") val point: PointDto?,
    @SerializedName("buttons") val buttons: List<HeroButtonDto>?,
    @SerializedName("separator") val separator: SeparatorDto?,
)
