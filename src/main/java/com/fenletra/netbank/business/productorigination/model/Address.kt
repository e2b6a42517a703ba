/*
 * Address record whose scalar fields are all nullable; usages defaults to an empty list, so it is
 * never null when omitted.
 */
package com.fenletra.netbank.business.productorigination.model

data class Address(
    val ldmAddressId: String?,
    val line1: String?,
    val line2: String?,
    val countryCode: String?,
    val suburb: String?,
    val postCode: String?,
    val region: String?,
    val deliveryPointId: String?,
    val reedSolomonCode: String?,
    val returnedMail: Boolean?,
    val usages: List<Usage> = listOf(),
)
