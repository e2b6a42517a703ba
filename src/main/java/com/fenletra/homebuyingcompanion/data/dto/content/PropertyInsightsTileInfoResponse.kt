/*
 * Tile text parsed by Gson; unlike PropertyInsightsTileContentInfo, searchBarCTA is read as a
 * nested Cta object, not a string.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

data class PropertyInsightsTileInfoResponse(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("searchBarCTA")
    val searchBarCTA: Cta?
)
