/*
 * Holds an approximate-investment reply read through Gson, pairing a last price and minimum
 * investment with an estimated unit count and amount; every property is nullable.
 */
package com.fenletra.dto.investmenttrading.dto

import com.google.gson.annotations.SerializedName
import com.fenletra.helix.services.accounts.dto.CurrencyAmount

/**
 * Property price is filled from the JSON key "lastPrice", not "price".
 */
data class ApproximateMeasureResponse(@SerializedName("lastPrice") val price: CurrencyAmount?,
                                      @SerializedName("minimumInvestmentValue") val minimumInvestmentValue: CurrencyAmount?,
                                      @SerializedName("timeStamp") val timeStamp: String?,
                                      @SerializedName("approximateUnits") val approximateUnits: Int?,
                                      @SerializedName("approximateAmount") val approximateAmount: CurrencyAmount?)
