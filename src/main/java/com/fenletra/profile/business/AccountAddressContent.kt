package com.fenletra.profile.business

/**
 * The address held against an account or package; validAddress is false when not known.
 */
data class AccountAddressContent(
    val countryName: String?,
    val countryCode: String?,
    val line1: String?,
    val line2: String?,
    val suburb: String?,
    val postCode: String?,
    val region: String?,
    val validAddress: Boolean,
    val addressIdentifier: String?,
    val externalAddressIdentifier: String?,
    val deliveryPointReedSolomonIdentifier: String?,
    val startAt: String?,
    val addressType: String?
)
