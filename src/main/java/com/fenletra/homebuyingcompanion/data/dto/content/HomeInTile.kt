/*
 * Maps one JSON tile to its text, subtext, link, interaction key and two icon URLs.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

data class HomeInTile(
    @SerializedName("text")
    val text: String?,
    @SerializedName("subText")
    val subText: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("interactionKey")
    val interactionKey: String?,
    @SerializedName("iconURL")
    val iconUrl: String?,
    @SerializedName("darkIconURL")
    val darkIconUrl: String?
)
