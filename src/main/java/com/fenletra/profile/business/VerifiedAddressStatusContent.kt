/*
 * Pairs an address status with a verified address, which may be absent.
 */
package com.fenletra.profile.business

data class VerifiedAddressStatusContent(
    val status: AddressStatus,
    val addressContent: VerifiedAddressContent?
)
