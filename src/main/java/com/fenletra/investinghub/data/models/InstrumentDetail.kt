/*
 * Holds one instrument's detail record as Gson maps it from JSON. Every property is nullable with
 * a null default, so Kotlin also emits a no-argument constructor, any key missing from the JSON
 * leaves its property null, and readers must null-check each field.
 */
package com.fenletra.investinghub.data.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * The date and time fields stay raw strings with no parsing here, and movementPercentage is a
 * BigDecimal, so its decimal text is read without binary floating-point rounding.
 */
data class InstrumentDetail(
    @SerializedName("stockCode")
    val stockCode: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("exchangeCode")
    val exchangeCode: String? = null,
    @SerializedName("exchangeName")
    val exchangeName: String? = null,
    @SerializedName("sector")
    val sector: String? = null,
    @SerializedName("price")
    val price: CurrencyValue? = null,
    @SerializedName("movement")
    val movement: CurrencyValue? = null,
    @SerializedName("movementPercentage")
    val movementPercentage: BigDecimal? = null,
    @SerializedName("marketCap")
    val marketCap: CurrencyValue? = null,
    @SerializedName("high52Week")
    val high52Week: CurrencyValue? = null,
    @SerializedName("low52Week")
    val low52Week: CurrencyValue? = null,
    @SerializedName("businessDesc")
    val businessDesc: String? = null,
    @SerializedName("currentDateTime")
    val currentDateTime: String? = null,
    @SerializedName("lastTraded")
    val lastTraded: String? = null,
    @SerializedName("marketPlace")
    val marketPlace: String? = null,
    @SerializedName("timeStamp")
    val timeStamp: String? = null,

    @SerializedName("dividend")
    val dividend: Dividend? = null,
    @SerializedName("isDelayed")
    val isDelayed: Boolean? = null,
)
