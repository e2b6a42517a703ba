package com.fenletra.dto.investmenttrading.dto

import json.JsonFieldName
import com.fenletra.helix.services.accounts.dto.CurrencyAmount

/**
 * Every field is nullable, so a partial payload still parses; callers must check each value,
 * including the detail list, before use.
 */
data class PortfolioAccountSummaryResponse(
    @JsonFieldName("asAt") val asAt: String?,
    @JsonFieldName("productId") val productId: String?,
    @JsonFieldName("investmentAccountNumber") val investmentAccountNumber: String?,
    @JsonFieldName("currentValue") val currentValue: CurrencyAmount?,
    @JsonFieldName("totalChange") val totalChange: AmountChange?,
    @JsonFieldName("dailyChange") val dailyChange: AmountChange?,
    @JsonFieldName("accountPortfolioDetails") val accountPortfolioDetails: List<AccountPortfolioDetail>?,
)
