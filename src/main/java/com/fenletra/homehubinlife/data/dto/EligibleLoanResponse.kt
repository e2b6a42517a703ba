package com.fenletra.homehubinlife.data.dto

import Na.c_2

/**
 * accountNumber and accountNumberHash are independently nullable, so either may be missing.
 */
data class EligibleLoanResponse(
    @c_2("accountNumber")
    val accountNumber: String?,
    @c_2("accountNumberHash")
    val accountNumberHash: String?,
    @c_2("productDisplayName")
    val productDisplayName: String?
)
