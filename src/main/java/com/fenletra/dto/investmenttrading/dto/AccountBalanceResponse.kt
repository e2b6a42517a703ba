package com.fenletra.dto.investmenttrading.dto

import serialization.JsonFieldName
import com.fenletra.helix.services.accounts.dto.CurrencyAmount

/**
 * availableBalance defaults to null, so a missing field still deserialises.
 */
internal data class AccountBalanceResponse(
  @JsonFieldName("availableBalance")
  val availableBalance: CurrencyAmount? = null
)
