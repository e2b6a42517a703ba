package com.fenletra.profile.business

/**
 * One address search result: its delivery point identifier and the formatted address.
 */
data class AddressContent(
    val deliveryPointReedSolomonIdentifier: String,
    val address: String
)
