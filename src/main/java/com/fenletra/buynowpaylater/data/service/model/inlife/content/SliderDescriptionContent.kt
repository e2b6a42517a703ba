/*
 * Holds three nullable strings, text, hrefText and link, each mapped by Gson from the same-named
 * JSON key.
 */
package com.fenletra.buynowpaylater.data.service.model.inlife.content

import com.google.gson.annotations.SerializedName

data class SliderDescriptionContent(
    @field:SerializedName("text")
    val text: String?,
    @field:SerializedName("hrefText")
    val hrefText: String?,
    @field:SerializedName("link")
    val link: String?
)
