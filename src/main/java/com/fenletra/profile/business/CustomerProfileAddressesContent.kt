/*
 * Groups address entries with a nullable flag saying whether home and postal addresses match.
 */
package com.fenletra.profile.business

data class CustomerProfileAddressesContent(
    val address: List<ContactDetailsAddressContent>,
    val isHomeAndPostalSame: Boolean?
)
