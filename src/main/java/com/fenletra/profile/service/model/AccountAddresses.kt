package com.fenletra.profile.service.model

import serialization.JsonFieldName

/**
 * All three lists are nullable with no defaults, so an absent list reads as null rather than
 * empty.
 */
data class AccountAddresses(
    @field:JsonFieldName("customerAddresses")
    val customerAddresses: CustomerAddresses?,
    @field:JsonFieldName("accountAddressList")
    val accountAddressList: List<CustomerAccount>?,
    @field:JsonFieldName("packageAddressList")
    val packageAddressList: List<PackageAddress>?
) {
}
