/*
 * Groups an asset's limits: minimum and maximum investment values as currency amounts, and a
 * minimum sell quantity as a plain count.
 */
package com.fenletra.netbank.business.investmenttrading.dto

import com.fenletra.business.dto.CurrencyAmount

data class AssetRules(
    val maxImpulseInvestmentValue: CurrencyAmount,
    val minimumInvestmentValue: CurrencyAmount,
    val maxRecurringInvestmentValue: CurrencyAmount,
    val minimumSellQuantity: Int,
)
