package com.fenletra.homehubinlife.data.dto

import Na.c_2
import com.fenletra.business.dto.CurrencyAmount

/**
 * Both fields nullable; an absent account number stays null, not empty.
 */
data class LoanResponse(
    @c_2("accountNumber")
    val accountNumber: String?,
    @c_2("balance")
    val balance: CurrencyAmount?
)
