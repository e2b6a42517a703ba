package com.fenletra.netbank.feature.collections.data

import Na.c_2

/**
 * The web tracker id has no default and must always be passed, even as null.
 */
data class PostPaymentGuidanceDataRequest(
    @c_2("accountNumber") val accountNumber: String? = null,
    @c_2("productCode") val productCode: String? = null,
    @c_2("webTrackerId") val webTrackerId: String?
)
