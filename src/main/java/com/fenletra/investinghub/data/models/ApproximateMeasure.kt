package com.fenletra.investinghub.data.models

import json.JsonFieldName
import java.math.BigDecimal

/**
 * Every field is nullable with a null default, so a response missing any of them still
 * deserializes.
 */
data class ApproximateMeasure(
    @field:JsonFieldName("lastPrice")
    val lastPrice: CurrencyValue? = null,
    @field:JsonFieldName("minimumInvestmentValue")
    val minimumInvestmentValue: CurrencyValue? = null,
    @field:JsonFieldName("approximateUnits")
    val approximateUnits: BigDecimal? = null,
    @field:JsonFieldName("approximateAmount")
    val approximateAmount: CurrencyValue? = null,
    @field:JsonFieldName("timeStamp")
    val timeStamp: String? = null
)
