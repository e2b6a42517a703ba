/*
 * Bundles an optional address list with a non-null home-and-postal-same flag.
 */
package com.fenletra.profile.business

data class CustomerAddressesContent(
    val address: List<CustomerAddressContent>?,
    val isHomeAndPostalSame: Boolean
)
