package com.fenletra.dto.investmenttrading.dto

import serialization.JsonFieldName
import com.fenletra.helix.services.accounts.dto.CurrencyAmount

/**
 * The percentage and direction are raw strings, and the amount may be null independently of them.
 */
data class AmountChange (
  @JsonFieldName("changeAmount")
  val changeAmount: CurrencyAmount?,
  @JsonFieldName("changePercentage")
  val changePercentage: String?,
  @JsonFieldName("changeDirection")
  val changeDirection: String?
)
