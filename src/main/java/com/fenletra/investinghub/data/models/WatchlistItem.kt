package com.fenletra.investinghub.data.models

import Na.c_2

/**
 * The property is named propertyEntries but tagged "entries"; keep the tag in step with the
 * payload key.
 */
data class WatchlistItem(
    @c_2("watchlistId")
    val watchlistId: String? = null,
    @c_2("name")
    val name: String? = null,
    @c_2("isEditable")
    val isEditable: Boolean? = null,
    @c_2("entries")
    val propertyEntries: List<WatchlistStockDetail>? = null
)
