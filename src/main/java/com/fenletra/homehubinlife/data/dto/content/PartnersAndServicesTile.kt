/*
 * A single tile read by Gson from JSON: text, a link url, an image URL, a list of icon strings and
 * an interactionKey, all nullable.
 */
package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

data class PartnersAndServicesTile(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("imageURL")
    val imageUrl: String?,
    @SerializedName("partnersIcons")
    val partnerIcons: List<String>?,
    @SerializedName("interactionKey")
    val interactionKey: String?,
)
