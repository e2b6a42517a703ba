/*
 * Request body for the vendor URL call, in which only the card may be omitted.
 */
package com.fenletra.digitalplatform.services.travelinsurance

import com.fenletra.helix.services.travel.Country

data class VendorUrlRequest(
    val eligibleCard: EligibleCard? = null,
    val departureDate: String,
    val destinations: List<Country>,
    val returnDate: String
)
