/*
 * Holds one profile address with its usage and parts, all nullable, as built by
 * ContactDetailsMapper from customer profile addresses.
 */
package com.fenletra.profile.business

data class ContactDetailsAddressContent(
    val usage: String?,
    val line1: String?,
    val line2: String?,
    val countryCode: String?,
    val suburb: String?,
    val postCode: String?,
    val region: String?
)
