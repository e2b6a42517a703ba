package com.fenletra.investinghub.data.models

import Na.c_2

/**
 * Only operation is required; construction fails without it, while the identifiers may be null.
 */
public data class EditWatchlistItemRequest(
    @c_2("operation")
    public val operation: WatchlistOperation,
    @c_2("watchlistId")
    public val watchlistId: String? = null,
    @c_2("stockCode")
    public val stockCode: String? = null,
    @c_2("exchangeCode")
    public val exchangeCode: String? = null
)
