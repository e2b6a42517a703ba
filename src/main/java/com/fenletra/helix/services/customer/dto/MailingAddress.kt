package com.fenletra.helix.services.customer.dto

import Na.c_2

/**
 * countryName is read but never used when formatting the address.
 */
data class MailingAddress(
    @c_2("countryName")
    val countryName: String?,
    @c_2("postCode")
    val postCode: String?,
    @c_2("state")
    val state: String?,
    @c_2("city")
    val city: String?,
    @c_2("line1")
    val line1: String?,
    @c_2("line2")
    val line2: String?
)
