/*
 * Names a marketplace, stock code and account; Gson writes accountNumber under the key
 * "accountId".
 */
package com.fenletra.dto.investmenttrading.dto

import com.google.gson.annotations.SerializedName

data class QuoteCheckRecurringRequest(
    val marketPlace: String,
    val stockCode: String,
    @SerializedName("accountId") val accountNumber: String
)
