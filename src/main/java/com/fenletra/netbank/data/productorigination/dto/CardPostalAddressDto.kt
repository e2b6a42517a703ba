package com.fenletra.netbank.data.productorigination.dto

import Na.c_2

/**
 * Only line2 is optional; every other postal field is declared as non-null.
 */
internal data class CardPostalAddressDto(

    @c_2("line1")
    val line1: String,

    @c_2("line2")
    val line2: String?,

    @c_2("suburb")
    val suburb: String,

    @c_2("state")
    val state: String,

    @c_2("postcode")
    val postcode: String,

    @c_2("country")
    val country: String
)
