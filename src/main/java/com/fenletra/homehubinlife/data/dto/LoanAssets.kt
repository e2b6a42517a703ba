package com.fenletra.homehubinlife.data.dto

import Na.c_2

/**
 * Securities may be null or empty; callers must handle both before reading an address.
 */
data class LoanAssets(
    @c_2("securities")
    val securities: List<PropertyAddress>?
)
