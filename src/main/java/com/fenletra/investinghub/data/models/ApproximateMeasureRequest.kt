package com.fenletra.investinghub.data.models

import json.JsonFieldName
import java.math.BigDecimal

/**
 * Only accountId, stockCode and orderType are required; amount, quantity and limit price are
 * optional and left null when not set.
 */
data class ApproximateMeasureRequest(
    @field:JsonFieldName("accountId")
    val accountId: String,
    @field:JsonFieldName("stockCode")
    val stockCode: String,
    @field:JsonFieldName("orderType")
    val orderType: String,
    @field:JsonFieldName("type")
    val type: String? = null,
    @field:JsonFieldName("currencyAmount")
    val currencyAmount: CurrencyValue? = null,
    @field:JsonFieldName("quantity")
    val quantity: BigDecimal? = null,
    @field:JsonFieldName("currencyLimitPrice")
    val currencyLimitPrice: CurrencyValue? = null
)
