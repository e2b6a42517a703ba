package com.fenletra.profile.service.model

import Na.c_2

/**
 * Request parameters to update Postal to Home address.
 *
 */
data class UpdatePostalToHomeAddressRequest(
    @c_2("countryName")
    val countryName: String?,
    @c_2("countryCode")
    val countryCode: String?,
    @c_2("line1")
    val line1: String?,
    @c_2("line2")
    val line2: String?,
    @c_2("suburb")
    val suburb: String?,
    @c_2("postCode")
    val postCode: String?,
    @c_2("region")
    val region: String?,
    @c_2("ldmAddressId")
    val ldmAddressId: String?
)
