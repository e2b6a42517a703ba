/*
 * Describes one stock holding: its code and description, its unit figures, its current value, and
 * its total and daily changes, all nullable.
 */
package com.fenletra.dto.investmenttrading.dto

import com.google.gson.annotations.SerializedName
import com.fenletra.helix.services.accounts.dto.CurrencyAmount

data class AccountPortfolioDetail (
  @SerializedName("stockCode")
  val stockCode: String?,
  @SerializedName("stockDescription")
  val stockDescription: String?,
  @SerializedName("numberOfUnits")
  val numberOfUnits: String?,
  @SerializedName("unitAveragePrice")
  val unitAveragePrice: String?,
  @SerializedName("unitCurrentPrice")
  val unitCurrentPrice: String?,
  @SerializedName("currentValue")
  val currentValue: CurrencyAmount?,
  @SerializedName("totalChange")
  val totalChange: AmountChange?,
  @SerializedName("dailyChange")
  val dailyChange: AmountChange?
)
