/*
 * Holds a quote request for a trade, covering order, pricing, account, schedule and soft-vetting
 * acknowledgement, as fields serialized with Gson.
 */
package com.fenletra.dto.investmenttrading.dto

import com.google.gson.annotations.SerializedName
import com.fenletra.helix.services.accounts.dto.CurrencyAmount

/**
 * Three properties use other JSON names: orderSubType becomes type, accountNumber becomes
 * accountId, and softVettingAcknowledgement becomes extendedVettingUpdates.
 */
data class QuoteRequest(
    val marketPlace: String?,
    val stockCode: String,
    val orderType: String,
    @SerializedName("type")
    val orderSubType: String?,
    val amount: String?,
    val currencyAmount: CurrencyAmount?,
    val quantity: String?,
    val limitPrice: String?,
    val currencyLimitPrice: CurrencyAmount?,
    @SerializedName("accountId")
    val accountNumber: String,
    val scheduleStartDate: String?,
    val scheduleFrequency: InvestmentFrequency?,
    @SerializedName("extendedVettingUpdates")
    val softVettingAcknowledgement: SoftVetting?,
    val expiryDate: String?
)
