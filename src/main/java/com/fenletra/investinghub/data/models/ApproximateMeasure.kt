/*
 * Holds an estimate for a possible trade, mapped from JSON by Gson: last price, minimum
 * investment, estimated units and amount, and a timestamp.
 */
package com.fenletra.investinghub.data.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Every field is nullable, so a key missing from the JSON leaves that field null.
 */
data class ApproximateMeasure(
    @field:SerializedName("lastPrice")
    val lastPrice: CurrencyValue? = null,
    @field:SerializedName("minimumInvestmentValue")
    val minimumInvestmentValue: CurrencyValue? = null,
    @field:SerializedName("approximateUnits")
    val approximateUnits: BigDecimal? = null,
    @field:SerializedName("approximateAmount")
    val approximateAmount: CurrencyValue? = null,
    @field:SerializedName("timeStamp")
    val timeStamp: String? = null
)
