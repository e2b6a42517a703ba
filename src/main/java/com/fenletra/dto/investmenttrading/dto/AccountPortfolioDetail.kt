package com.fenletra.dto.investmenttrading.dto

import serialization.JsonFieldName
import com.fenletra.helix.services.accounts.dto.CurrencyAmount

/**
 * Prices and unit counts arrive as strings, not numbers, and every field is nullable, so callers
 * must handle missing values.
 */
data class AccountPortfolioDetail (
  @JsonFieldName("stockCode")
  val stockCode: String?,
  @JsonFieldName("stockDescription")
  val stockDescription: String?,
  @JsonFieldName("numberOfUnits")
  val numberOfUnits: String?,
  @JsonFieldName("unitAveragePrice")
  val unitAveragePrice: String?,
  @JsonFieldName("unitCurrentPrice")
  val unitCurrentPrice: String?,
  @JsonFieldName("currentValue")
  val currentValue: CurrencyAmount?,
  @JsonFieldName("totalChange")
  val totalChange: AmountChange?,
  @JsonFieldName("dailyChange")
  val dailyChange: AmountChange?
)
