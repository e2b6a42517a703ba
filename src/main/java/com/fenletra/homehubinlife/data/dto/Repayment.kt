/*
 * Pairs a currency amount with a frequency string from JSON; either may be null.
 */
package com.fenletra.homehubinlife.data.dto

import com.fenletra.business.dto.CurrencyAmount
import com.google.gson.annotations.SerializedName

data class Repayment(
    @SerializedName("value") val value: CurrencyAmount?,
    @SerializedName("frequency") val frequency: String?,
)
