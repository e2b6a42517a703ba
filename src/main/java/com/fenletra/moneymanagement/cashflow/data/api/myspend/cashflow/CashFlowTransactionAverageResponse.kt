/*
 * Gson maps an average amount and the number of cycles it covers from JSON.
 */
package com.fenletra.moneymanagement.cashflow.data.api.myspend.cashflow

import com.google.gson.annotations.SerializedName
import com.fenletra.business.dto.CurrencyAmount

/**
 * The JSON key countOfMonths fills countOfCyclesAccounted.
 */
data class CashFlowTransactionAverageResponse(
    @SerializedName("average")
    val average: CurrencyAmount?,
    @SerializedName("countOfMonths")
    val countOfCyclesAccounted: Int?
)
