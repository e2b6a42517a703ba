package com.fenletra.dto.commsec.dto

import json.JsonFieldName
import com.fenletra.helix.services.accounts.dto.CurrencyAmount

/**
 * The JSON key name maps to stockName and timeStamp to timestamp, so Kotlin names differ from wire
 * keys; every field is nullable, so partial quotes parse without failing.
 */
data class CommSecDomesticAssetDetailsResponse(
    @JsonFieldName("stockCode")
    val stockCode: String?,
    @JsonFieldName("name")
    val stockName: String?,
    @JsonFieldName("exchangeCode")
    val exchangeCode: String?,
    @JsonFieldName("exchangeName")
    val exchangeName: String?,
    @JsonFieldName("sector")
    val sector: String?,
    @JsonFieldName("price")
    val price: CurrencyAmount?,
    @JsonFieldName("movement")
    val movement: CurrencyAmount?,
    @JsonFieldName("movementPercentage")
    val movementPercentage: Double?,
    @JsonFieldName("marketCap")
    val marketCap: CurrencyAmount?,
    @JsonFieldName("high52Week")
    val high52Week: CurrencyAmount?,
    @JsonFieldName("low52Week")
    val low52Week: CurrencyAmount?,
    @JsonFieldName("businessDesc")
    val businessDesc: String?,
    @JsonFieldName("dividend")
    val dividend: Dividend?,
    @JsonFieldName("currentDateTime")
    val currentDateTime: String?,
    @JsonFieldName("marketPlace")
    val marketPlace: String?,
    @JsonFieldName("timeStamp")
    val timestamp: String?,
    @JsonFieldName("lastTraded")
    val lastTraded: String?,
    @JsonFieldName("isDelayed")
    val isDelayed: Boolean?
)
