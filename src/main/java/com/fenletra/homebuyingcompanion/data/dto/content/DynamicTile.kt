/*
 * Describes a tile's text, subtext, link, light and dark icon URLs and interaction key, read from
 * JSON through Gson.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the payload yields null.
 */
data class DynamicTile(
    @SerializedName("text")
    val text: String?,
    @SerializedName("subText")
    val subText: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("iconURL")
    val iconUrl: String?,
    @SerializedName("darkIconURL")
    val darkIconUrl: String?,
    @SerializedName("interactionKey")
    val interactionKey: String?,
)
