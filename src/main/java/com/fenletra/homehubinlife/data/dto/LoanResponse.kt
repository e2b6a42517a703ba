/*
 * Pairs a loan account number with its balance, as read by Gson; either may be null.
 */
package com.fenletra.homehubinlife.data.dto

import com.google.gson.annotations.SerializedName
import com.fenletra.business.dto.CurrencyAmount

data class LoanResponse(
    @SerializedName("accountNumber")
    val accountNumber: String?,
    @SerializedName("balance")
    val balance: CurrencyAmount?
)
