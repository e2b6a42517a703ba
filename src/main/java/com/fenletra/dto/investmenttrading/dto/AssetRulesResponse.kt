package com.fenletra.dto.investmenttrading.dto

import json.JsonFieldName
import com.fenletra.helix.services.accounts.dto.CurrencyAmount

/**
 * The three value limits default to null and may be omitted. minimumSellQuantity has no default
 * and must be passed, even when it is null.
 */
data class AssetRulesResponse(@JsonFieldName("maxImpulseInvestmentValue") val maxImpulseInvestmentValue: CurrencyAmount? = null,
                              @JsonFieldName("minimumInvestmentValue") val minimumInvestmentValue: CurrencyAmount? = null,
                              @JsonFieldName("maxRecurringInvestmentValue") val maxRecurringInvestmentValue: CurrencyAmount? = null,
                              @JsonFieldName("minimumSellQuantity") val minimumSellQuantity: Int?)
