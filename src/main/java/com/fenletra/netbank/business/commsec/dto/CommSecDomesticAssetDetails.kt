/*
 * Describes one listed stock in which every field is nullable, so any value may be absent. Money
 * values use CurrencyAmount, while the movement percentage is a bare Double.
 */
package com.fenletra.netbank.business.commsec.dto

import com.fenletra.business.dto.CurrencyAmount

/**
 * The generated equals, hashCode and copy cover all seventeen fields. isDelayed can be true, false
 * or null, so null must be handled apart from false.
 */
data class CommSecDomesticAssetDetails(
    val stockCode: String?,
    val stockName: String?,
    val exchangeCode: String?,
    val exchangeName: String?,
    val sector: String?,
    val price: CurrencyAmount?,
    val movement: CurrencyAmount?,
    val movementPercentage: Double?,
    val high52Week: CurrencyAmount?,
    val low52Week: CurrencyAmount?,
    val marketCap: CurrencyAmount?,
    val businessDesc: String?,
    val currentDateTime: String?,
    val lastTraded: String?,
    val marketPlace: String?,
    val dividend: Dividend?,
    val isDelayed: Boolean?
)
