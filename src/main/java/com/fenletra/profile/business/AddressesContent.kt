package com.fenletra.profile.business

/**
 * The customer's addresses of one usage, whether home and postal are the same, and whether the
 * customer holds CommSec products.
 */
data class AddressesContent(
    val addresses: List<CustomerAddressContent>?,
    val isHomeSameAsAddress: Boolean,
    val hasCommSecProducts: Boolean
)
