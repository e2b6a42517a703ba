/*
 * Gson-mapped dividend details where every value, including yield, franking and dates, is a
 * nullable String.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName

/**
 * Unlike Dividend, no value here is a number or CurrencyAmount, so arithmetic needs parsing first.
 */
data class DividendDetails (
    @SerializedName("title")
    val title:String?,
    @SerializedName("mostRecent")
    val mostRecent:String?,
    @SerializedName("dividendYield")
    val dividendYield:String?,
    @SerializedName("franking")
    val franking:String?,
    @SerializedName("dividendPerShare")
    val dividendPerShare:String?,
    @SerializedName("dividendStability")
    val dividendStability:String?,
    @SerializedName("exDividendDate")
    val exDividendDate:String?,
    @SerializedName("payDate")
    val payDate:String?
)
