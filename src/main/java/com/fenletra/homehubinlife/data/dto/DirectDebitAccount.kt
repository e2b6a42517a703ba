/*
 * Gson maps a direct debit account JSON object into this record, with the balance read as a nested
 * CurrencyAmount.
 */
package com.fenletra.homehubinlife.data.dto

import com.google.gson.annotations.SerializedName
import com.fenletra.business.dto.CurrencyAmount

/**
 * isLowBalance is a nullable Boolean, so a missing flag reads as null, not false.
 */
data class DirectDebitAccount(
    @SerializedName("productName")
    val productName: String?,
    @SerializedName("balance")
    val balance: CurrencyAmount?,
    @SerializedName("formattedAccountNumberWithBSB")
    val formattedAccountNumberWithBSB: String?,
    @SerializedName("isLowBalance")
    val isLowBalance: Boolean?
)
