/*
 * Holds a Gson-parsed set of a customer's addresses: one customer-level block plus per-account and
 * per-package lists, each null when absent.
 */
package com.fenletra.profile.service.model

import com.google.gson.annotations.SerializedName

data class AccountAddresses(
    @field:SerializedName("customerAddresses")
    val customerAddresses: CustomerAddresses?,
    @field:SerializedName("accountAddressList")
    val accountAddressList: List<CustomerAccount>?,
    @field:SerializedName("packageAddressList")
    val packageAddressList: List<PackageAddress>?
) {
}
