/*
 * Reads an amount and its currency from JSON; either may be null.
 */
package com.fenletra.dto.investmentnotification

import com.google.gson.annotations.SerializedName

data class InvestmentAmount(
    @field:SerializedName("amount")
    val amount: Double?,
    @field:SerializedName("currency")
    val currency: String?,
)
