/*
 * One watchlist as Gson reads it: id, name, editable flag and stock entries, which come from the
 * JSON key "entries" rather than the property name.
 */
package com.fenletra.investinghub.data.models

import com.google.gson.annotations.SerializedName

data class WatchlistItem(
    @SerializedName("watchlistId")
    val watchlistId: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("isEditable")
    val isEditable: Boolean? = null,
    @SerializedName("entries")
    val propertyEntries: List<WatchlistStockDetail>? = null
)
