package com.fenletra.helix.services.transfers

import Na.c_2

/**
 * Every field is nullable, and the amount is a Double, so decimal fractions may not be exact.
 */
data class Fee(
    @c_2("accountGroup")
    val accountGroup: String?,
    @c_2("accountName")
    val accountName: String?,
    @c_2("accountNumber")
    val accountNumber: String?,
    @c_2("amount")
    val amount: Double?,
    @c_2("currency")
    val currency: String?
)
