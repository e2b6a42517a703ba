/*
 * Carries one account's available balance, which stays null when the JSON omits the field.
 */
package com.fenletra.dto.investmenttrading.dto

import com.google.gson.annotations.SerializedName
import com.fenletra.helix.services.accounts.dto.CurrencyAmount

data class AccountBalanceResponse(
  @SerializedName("availableBalance")
  val availableBalance: CurrencyAmount? = null
)
