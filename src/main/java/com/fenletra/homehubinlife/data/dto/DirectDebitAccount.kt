package com.fenletra.homehubinlife.data.dto

import Na.c_2
import com.fenletra.business.dto.CurrencyAmount

/**
 * isLowBalance is a nullable Boolean, so null must be handled separately from false, alongside a
 * possibly missing balance.
 */
data class DirectDebitAccount(
    @c_2("productName")
    val productName: String?,
    @c_2("balance")
    val balance: CurrencyAmount?,
    @c_2("formattedAccountNumberWithBSB")
    val formattedAccountNumberWithBSB: String?,
    @c_2("isLowBalance")
    val isLowBalance: Boolean?
)
