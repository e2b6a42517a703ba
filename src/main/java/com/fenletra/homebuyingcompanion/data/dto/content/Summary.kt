/*
 * Gson fills these nullable fields from summary JSON. Tab titles and dynamic tiles arrive as
 * lists, null when absent.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

data class Summary(
    @SerializedName("title") val title: String?,
    @SerializedName("additionalInfoHeader") val additionalInfoHeader: String?,
    @SerializedName("tabTitles") val tabTitles: List<String>?,
    @SerializedName("dynamicTiles") val dynamicTiles: List<DynamicTile>?
)
