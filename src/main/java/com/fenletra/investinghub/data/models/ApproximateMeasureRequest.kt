/*
 * Carries the inputs for an approximate trade estimate, which Gson serializes under the JSON keys
 * given in the annotations.
 */
package com.fenletra.investinghub.data.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * accountId, stockCode and orderType must be given; type, currency amount, quantity and limit
 * price are optional and default to null.
 */
data class ApproximateMeasureRequest(
    @field:SerializedName("accountId")
    val accountId: String,
    @field:SerializedName("stockCode")
    val stockCode: String,
    @field:SerializedName("orderType")
    val orderType: String,
    @field:SerializedName("type")
    val type: String? = null,
    @field:SerializedName("currencyAmount")
    val currencyAmount: CurrencyValue? = null,
    @field:SerializedName("quantity")
    val quantity: BigDecimal? = null,
    @field:SerializedName("currencyLimitPrice")
    val currencyLimitPrice: CurrencyValue? = null
)
