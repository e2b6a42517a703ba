package com.fenletra.netbank.data.productorigination.dto

import Na.c_2

/**
 * Every field is nullable, so mapping code must handle any part of the address being missing.
 */
internal data class AddressDto(
    @c_2("ldmAddressId")
    val ldmAddressId: String?,
    @c_2("line1")
    val line1: String?,
    @c_2("line2")
    val line2: String?,
    @c_2("countryCode")
    val countryCode: String?,
    @c_2("suburb")
    val suburb: String?,
    @c_2("postCode")
    val postCode: String?,
    @c_2("region")
    val region: String?,
    @c_2("deliveryPointId")
    val deliveryPointId: String?,
    @c_2("reedSolomonCode")
    val reedSolomonCode: String?,
    @c_2("returnedMail")
    val returnedMail: Boolean?,
    @c_2("usages")
    val usages: List<UsageDto>?
)
