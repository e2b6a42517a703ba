/*
 * Gives per-asset trading limits as currency amounts, plus a minimum sell quantity.
 */
package com.fenletra.dto.investmenttrading.dto

import com.google.gson.annotations.SerializedName
import com.fenletra.helix.services.accounts.dto.CurrencyAmount

/**
 * Only minimumSellQuantity has no default, so Kotlin callers must pass it even as null; the other
 * three limits can be left out.
 */
data class AssetRulesResponse(@SerializedName("maxImpulseInvestmentValue") val maxImpulseInvestmentValue: CurrencyAmount? = null,
                              @SerializedName("minimumInvestmentValue") val minimumInvestmentValue: CurrencyAmount? = null,
                              @SerializedName("maxRecurringInvestmentValue") val maxRecurringInvestmentValue: CurrencyAmount? = null,
                              @SerializedName("minimumSellQuantity") val minimumSellQuantity: Int?)
