package com.fenletra.profile.business

/**
 * The customer's addresses together with the accounts and packages, each with its own address.
 */
data class AccountAddressesContent(
    val customerAddresses: CustomerAddressesContent,
    val accountAddressList: List<CustomerAccountContent>?,
    val packageAddressList: List<PackageAddressContent>?
)
