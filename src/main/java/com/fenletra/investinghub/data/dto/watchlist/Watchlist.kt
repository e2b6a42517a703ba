/*
 * Gson model of one watchlist, renaming watchlistId to id and isEditable to editable, with its
 * entries list.
 */
package com.fenletra.investinghub.data.dto.watchlist

import com.google.gson.annotations.SerializedName

data class Watchlist(
    @SerializedName("watchlistId")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("isEditable")
    val editable: Boolean,
    @SerializedName("entries")
    val entries: List<WatchlistItem>
)
