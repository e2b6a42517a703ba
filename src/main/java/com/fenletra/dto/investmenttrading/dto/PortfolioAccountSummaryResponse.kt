/*
 * Holds a portfolio account summary read through Gson: an as-at string, the product and account
 * identifiers, the current value, the total and daily changes, and a list of portfolio detail
 * entries.
 */
package com.fenletra.dto.investmenttrading.dto

import com.google.gson.annotations.SerializedName
import com.fenletra.helix.services.accounts.dto.CurrencyAmount

/**
 * Every property is nullable, so callers must handle any key that is missing from the JSON,
 * including a null detail list.
 */
data class PortfolioAccountSummaryResponse(
    @SerializedName("asAt") val asAt: String?,
    @SerializedName("productId") val productId: String?,
    @SerializedName("investmentAccountNumber") val investmentAccountNumber: String?,
    @SerializedName("currentValue") val currentValue: CurrencyAmount?,
    @SerializedName("totalChange") val totalChange: AmountChange?,
    @SerializedName("dailyChange") val dailyChange: AmountChange?,
    @SerializedName("accountPortfolioDetails") val accountPortfolioDetails: List<AccountPortfolioDetail>?,
)
