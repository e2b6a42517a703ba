/*
 * Describes one action read from JSON: its text, url, icon URL and interaction key, each nullable.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

data class ActionsInfo(
    @SerializedName("text")
    val text: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("iconURL")
    val iconURL: String?,
    @SerializedName("interactionKey")
    val interactionKey: String?
)
