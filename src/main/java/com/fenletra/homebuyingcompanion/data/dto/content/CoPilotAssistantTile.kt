/*
 * Tile content parsed by Gson with text, subtext, link, interaction key and two icons; the keys
 * iconURL and darkIconURL map to properties spelled iconUrl and darkIconUrl.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

data class CoPilotAssistantTile(
    @field:SerializedName("text") val text: String?,
    @field:SerializedName("subText") val subText: String?,
    @field:SerializedName("url") val url: String?,
    @field:SerializedName("interactionKey") val interactionKey: String?,
    @field:SerializedName("iconURL") val iconUrl: String?,
    @field:SerializedName("darkIconURL") val darkIconUrl: String?,
)
