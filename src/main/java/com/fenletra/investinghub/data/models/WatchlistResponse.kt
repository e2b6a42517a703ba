package com.fenletra.investinghub.data.models

import Na.c_2

/**
 * data may be null or empty, and retrievedAsAt is kept as an unparsed string.
 */
data class WatchlistResponse(
    @c_2("retrievedAsAt")
    val retrievedAsAt: String? = null,
    @c_2("data")
    val data: List<WatchlistItem>? = null
)
