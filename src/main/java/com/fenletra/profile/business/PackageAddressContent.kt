/*
 * Pairs an account address with an optional package identifier, type code, description and status.
 */
package com.fenletra.profile.business

data class PackageAddressContent(
    val packageIdentifier: String?,
    val packageTypeCode: String?,
    val packageTypeDescription: String?,
    val packageStatus: String?,
    val address: AccountAddressContent
)
