package com.fenletra.registertrip.data.service.model

import Na.c_2

/**
 * Request body for fetching a vendor URL; dates are nullable and left unset when the trip has
 * none, and destinations may be empty.
 */
internal data class VendorUrlRequest(
    @c_2("eligibleCard") val eligibleCard: EligibleCard,
    @c_2("departureDate") val departureDate: String?,
    @c_2("destinations") val destinations: List<CountryCode>,
    @c_2("returnDate") val returnDate: String?,
)
