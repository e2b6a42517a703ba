package com.fenletra.netbank.data.productorigination.dto

import Na.c_2

/**
 * One application entry, matched by its c_2 keys.
 */
data class ProductApplicationDto(
    @c_2("applicationNumber") val applicationNumber: String,
    @c_2("salesProductId") val salesProductId: String
)
