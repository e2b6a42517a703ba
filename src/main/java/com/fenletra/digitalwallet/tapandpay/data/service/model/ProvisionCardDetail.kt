package com.fenletra.digitalwallet.tapandpay.data.service.model

import Na.c_2

/**
 * Only pan is optional; sir and tokenType are always expected.
 */
internal data class ProvisionCardDetail(
    @c_2("sir") val sir: String,
    @c_2("pan") val pan: String?,
    @c_2("tokenType") val tokenType: Int
)
