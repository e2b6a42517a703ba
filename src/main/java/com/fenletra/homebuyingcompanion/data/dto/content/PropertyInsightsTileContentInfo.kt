/*
 * Text for one tile variant, read by Gson as three nullable strings: title, description and
 * searchBarCTA.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

data class PropertyInsightsTileContentInfo(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("searchBarCTA")
    val searchBarCTA: String?,
)
