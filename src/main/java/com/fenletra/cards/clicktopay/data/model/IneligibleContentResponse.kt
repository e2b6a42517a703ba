/*
 * Maps a title, description, button label and url from same-named JSON keys through Gson, and any
 * of the four may be null.
 */
package com.fenletra.cards.clicktopay.data.model

import com.google.gson.annotations.SerializedName

data class IneligibleContentResponse(
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("description") val description: String?,
    @field:SerializedName("primaryButton") val primaryButton: String?,
    @field:SerializedName("url") val url: String?
)
