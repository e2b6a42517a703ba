package com.fenletra.investinghub.data.dto.watchlist

import Na.c_2

/**
 * The editable flag comes from isEditable and is not enforced by this class.
 */
data class Watchlist(
    @c_2("watchlistId")
    val id: String,
    @c_2("name")
    val name: String,
    @c_2("isEditable")
    val editable: Boolean,
    @c_2("entries")
    val entries: List<WatchlistItem>
)
