/*
 * Gson fills this from JSON with text fields, a light and a dark image URL, and a list of
 * NoPropertiesDetails entries; any field is null when its key is absent.
 */
package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

data class NoPropertiesInfo(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("imageURL")
    val imageUrl: String?,
    @SerializedName("darkImageURL")
    val darkImageUrl: String?,
    @SerializedName("details")
    val details: List<NoPropertiesDetails>?,
)
