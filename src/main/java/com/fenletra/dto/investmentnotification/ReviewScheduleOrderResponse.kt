/*
 * Gson maps each JSON key named in @SerializedName onto these review-schedule order fields,
 * including two InvestmentAmount values.
 */
package com.fenletra.dto.investmentnotification

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null instead of
 * failing the parse.
 */
data class ReviewScheduleOrderResponse(
    @SerializedName("handling")
    val handling: String?,
    @SerializedName("stockName")
    val stockName: String?,
    @SerializedName("exchangeCode")
    val exchangeCode: String?,
    @SerializedName("stockCode")
    val stockCode: String?,
    @SerializedName("stockLongName")
    val stockLongName: String?,
    @SerializedName("maxInvestment")
    val maxInvestment: InvestmentAmount?,
    @SerializedName("frequency")
    val frequency: String?,
    @SerializedName("reviewingOn")
    val reviewingOn: String?,
    @SerializedName("renewBy")
    val renewBy: String?,
    @SerializedName("fee")
    val fee: InvestmentAmount?,
)
