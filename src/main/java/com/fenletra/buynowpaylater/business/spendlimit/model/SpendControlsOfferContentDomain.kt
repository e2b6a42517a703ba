/*
 * Pairs a header string and a description string about offer expiry, compared by value.
 */
package com.fenletra.buynowpaylater.business.spendlimit.model

data class SpendControlsOfferContentDomain(
    val offerExpiryHeaderText: String,
    val offerExpiryDescriptionText: String,
)
