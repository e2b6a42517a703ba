/*
 * Gson fills this tile's title, description, link and interaction key from JSON keys of the same
 * names.
 */
package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

data class HomeEnergyUpgradesTile(
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("description") val description: String?,
    @field:SerializedName("url") val url: String?,
    @field:SerializedName("interactionKey") val interactionKey: String?,
)
