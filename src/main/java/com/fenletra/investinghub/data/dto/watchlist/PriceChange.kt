package com.fenletra.investinghub.data.dto.watchlist

import Na.c_2

/**
 * All fields stay strings here; numeric parsing happens in the repo-level PriceChange.
 */
data class PriceChange(
    @c_2("amount")
    val value: String,
    @c_2("percentage")
    val percentage: String,
    @c_2("direction")
    val direction: String
)
