package com.fenletra.investinghub.data.models

import Na.c_2
import java.math.BigDecimal

/**
 * All limits are nullable, so callers must treat a missing limit separately from a zero amount;
 * minimumSellQuantity is a bare BigDecimal with no currency.
 */
data class Rule(
    @c_2("lastPrice")
    val lastPrice: CurrencyValue? = null,
    @c_2("maxImpulseInvestmentValue")
    val maxImpulseInvestmentValue: CurrencyValue? = null,
    @c_2("minimumInvestmentValue")
    val minimumInvestmentValue: CurrencyValue? = null,
    @c_2("maxRecurringInvestmentValue")
    val maxRecurringInvestmentValue: CurrencyValue? = null,
    @c_2("minimumSellQuantity")
    val minimumSellQuantity: BigDecimal? = null,
    @c_2("timeStamp")
    val timeStamp: String? = null
)
