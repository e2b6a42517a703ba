package com.fenletra.dto.investmenttrading.dto

import json.JsonFieldName
import com.fenletra.helix.services.accounts.dto.CurrencyAmount

/**
 * The wire key "lastPrice" maps to price. Every field is nullable with no default, so each one
 * must be passed when constructing it.
 */
data class ApproximateMeasureResponse(@JsonFieldName("lastPrice") val price: CurrencyAmount?,
                                      @JsonFieldName("minimumInvestmentValue") val minimumInvestmentValue: CurrencyAmount?,
                                      @JsonFieldName("timeStamp") val timeStamp: String?,
                                      @JsonFieldName("approximateUnits") val approximateUnits: Int?,
                                      @JsonFieldName("approximateAmount") val approximateAmount: CurrencyAmount?)
