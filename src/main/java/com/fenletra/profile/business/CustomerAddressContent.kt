/*
 * Holds one customer address's country, lines, suburb, postcode, region, usage and id, all as
 * nullable strings.
 */
package com.fenletra.profile.business

data class CustomerAddressContent(
    val countryName: String?,
    val countryCode: String?,
    val line1: String?,
    val line2: String?,
    val suburb: String?,
    val postCode: String?,
    val region: String?,
    val usage: String?,
    val ldmAddressId: String?
)
