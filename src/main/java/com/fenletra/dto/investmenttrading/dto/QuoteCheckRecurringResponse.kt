/*
 * Reports whether a recurring investment exists for a marketplace and stock code.
 */
package com.fenletra.dto.investmenttrading.dto

import com.google.gson.annotations.SerializedName

/**
 * Only hasRecurringInvestment lacks a default, so Kotlin callers must pass it, even as null.
 */
data class QuoteCheckRecurringResponse(
    @SerializedName("marketPlace") val marketPlace: String? = null,
    @SerializedName("hasRecurringInvestment") val hasRecurringInvestment: Boolean?,
    @SerializedName("stockCode") val stockCode: String? = null
)
