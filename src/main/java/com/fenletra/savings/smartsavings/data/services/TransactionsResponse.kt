/*
 * Gson-mapped response body holding a total saved amount, a from/to date range and its
 * transactions; each field is nullable, so any key may be absent.
 */
package com.fenletra.savings.smartsavings.data.services

import com.google.gson.annotations.SerializedName
import com.fenletra.business.dto.CurrencyAmount

data class TransactionsResponse(
        @SerializedName(value = "totalSavedAmount")
        val totalSavedAmount: CurrencyAmount?,
        @SerializedName(value = "fromDate")
        val fromDate: String?,
        @SerializedName(value = "toDate")
        val toDate: String?,
        @SerializedName(value = "transactions")
        val transactions: List<Transaction>?
)
