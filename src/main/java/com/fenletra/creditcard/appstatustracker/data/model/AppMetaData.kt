package com.fenletra.creditcard.appstatustracker.data.model

import Na.c_2

/**
 * All three fields may be null, including applicationNumber.
 */
data class AppMetaData(
    @c_2("applicationNumber") val applicationNumber: String?,
    @c_2("productName") val productName: String?,
    @c_2("salesProductId") val salesProductId: String?,
)
