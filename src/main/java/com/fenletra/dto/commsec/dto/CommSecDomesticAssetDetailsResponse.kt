/*
 * Gson maps one domestic stock quote, covering its identity, exchange, prices, dividend and time
 * fields, all nullable.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName
import com.fenletra.helix.services.accounts.dto.CurrencyAmount

/**
 * Two property names differ from their JSON keys: stockName reads name and timestamp reads
 * timeStamp. Renaming a property keeps the mapping, but changing a SerializedName value breaks it.
 * Money values arrive as CurrencyAmount objects, while movementPercentage is a bare Double. The
 * date and time fields stay raw strings and are not parsed here. A null isDelayed is distinct from
 * false.
 */
data class CommSecDomesticAssetDetailsResponse(
    @SerializedName("stockCode")
    val stockCode: String?,
    @SerializedName("name")
    val stockName: String?,
    @SerializedName("exchangeCode")
    val exchangeCode: String?,
    @SerializedName("exchangeName")
    val exchangeName: String?,
    @SerializedName("sector")
    val sector: String?,
    @SerializedName("price")
    val price: CurrencyAmount?,
    @SerializedName("movement")
    val movement: CurrencyAmount?,
    @SerializedName("movementPercentage")
    val movementPercentage: Double?,
    @SerializedName("marketCap")
    val marketCap: CurrencyAmount?,
    @SerializedName("high52Week")
    val high52Week: CurrencyAmount?,
    @SerializedName("low52Week")
    val low52Week: CurrencyAmount?,
    @SerializedName("businessDesc")
    val businessDesc: String?,
    @SerializedName("dividend")
    val dividend: Dividend?,
    @SerializedName("currentDateTime")
    val currentDateTime: String?,
    @SerializedName("marketPlace")
    val marketPlace: String?,
    @SerializedName("timeStamp")
    val timestamp: String?,
    @SerializedName("lastTraded")
    val lastTraded: String?,
    @SerializedName("isDelayed")
    val isDelayed: Boolean?
)
