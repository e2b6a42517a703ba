package com.fenletra.dto.investmentnotification

import serialization.JsonFieldName

/**
 * Every field is nullable, so a response missing any key still deserializes; callers must handle
 * null for each value, including both InvestmentAmount fields.
 */
data class ReviewScheduleOrderResponse(
    @JsonFieldName("handling")
    val handling: String?,
    @JsonFieldName("stockName")
    val stockName: String?,
    @JsonFieldName("exchangeCode")
    val exchangeCode: String?,
    @JsonFieldName("stockCode")
    val stockCode: String?,
    @JsonFieldName("stockLongName")
    val stockLongName: String?,
    @JsonFieldName("maxInvestment")
    val maxInvestment: InvestmentAmount?,
    @JsonFieldName("frequency")
    val frequency: String?,
    @JsonFieldName("reviewingOn")
    val reviewingOn: String?,
    @JsonFieldName("renewBy")
    val renewBy: String?,
    @JsonFieldName("fee")
    val fee: InvestmentAmount?,
)
