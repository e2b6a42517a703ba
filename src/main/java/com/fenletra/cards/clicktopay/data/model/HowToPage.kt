/*
 * Carries the text for a how-to page as Gson parses it, with each property bound through its
 * backing field to the JSON key of the same name.
 */
package com.fenletra.cards.clicktopay.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a missing key leaves null instead of failing. bodyDescriptions
 * keeps the JSON array order, and the two footnote descriptions arrive as separate keys, not a
 * list.
 */
data class HowToPage(
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("description") val description: String?,
    @field:SerializedName("bodyTitle") val bodyTitle: String?,
    @field:SerializedName("bodyDescriptions") val bodyDescriptions: List<String>?,
    @field:SerializedName("primaryButton") val primaryButton: String?,
    @field:SerializedName("secondaryButton") val secondaryButton: String?,
    @field:SerializedName("url") val url: String?,
    @field:SerializedName("footnoteTitle") val footnoteTitle: String?,
    @field:SerializedName("footnoteDescription1") val footnoteDescription1: String?,
    @field:SerializedName("footnoteDescription2") val footnoteDescription2: String?
)
