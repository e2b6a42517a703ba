/*
 * Describes a change in value as a currency amount plus percentage and direction strings, each
 * nullable.
 */
package com.fenletra.dto.investmenttrading.dto

import com.google.gson.annotations.SerializedName
import com.fenletra.helix.services.accounts.dto.CurrencyAmount

data class AmountChange (
  @SerializedName("changeAmount")
  val changeAmount: CurrencyAmount?,
  @SerializedName("changePercentage")
  val changePercentage: String?,
  @SerializedName("changeDirection")
  val changeDirection: String?
)
