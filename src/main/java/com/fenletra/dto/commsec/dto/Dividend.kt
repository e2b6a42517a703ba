/*
 * Gson-mapped dividend figures: money values as CurrencyAmount, ratios as Double and dates as raw
 * strings, all nullable.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName
import com.fenletra.helix.services.accounts.dto.CurrencyAmount

data class Dividend (
    @SerializedName("amount")
    val amount:CurrencyAmount?,
    @SerializedName("yield")
    val dividendYield:Double?,
    @SerializedName("franking")
    val franking:Double?,
    @SerializedName("actualDps")
    val actualDps:CurrencyAmount?,
    @SerializedName("stability")
    val stability:Double?,
    @SerializedName("exDate")
    val exDate:String?,
    @SerializedName("payDate")
    val payDate:String?
)
