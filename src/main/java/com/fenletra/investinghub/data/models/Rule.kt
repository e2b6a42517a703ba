/*
 * Gson model of a stock's trading limits: last price, investment value bounds and minimum sell
 * quantity, each nullable, with a timestamp kept as a string.
 */
package com.fenletra.investinghub.data.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * BigDecimal keeps the minimum sell quantity as an exact decimal instead of a binary
 * floating-point value.
 */
data class Rule(
    @SerializedName("lastPrice")
    val lastPrice: CurrencyValue? = null,
    @SerializedName("maxImpulseInvestmentValue")
    val maxImpulseInvestmentValue: CurrencyValue? = null,
    @SerializedName("minimumInvestmentValue")
    val minimumInvestmentValue: CurrencyValue? = null,
    @SerializedName("maxRecurringInvestmentValue")
    val maxRecurringInvestmentValue: CurrencyValue? = null,
    @SerializedName("minimumSellQuantity")
    val minimumSellQuantity: BigDecimal? = null,
    @SerializedName("timeStamp")
    val timeStamp: String? = null
)
