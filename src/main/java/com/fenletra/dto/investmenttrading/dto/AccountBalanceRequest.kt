package com.fenletra.dto.investmenttrading.dto

import serialization.JsonFieldName

/**
 * The property is named accountNumber, but it is written to JSON as "accountId".
 */
internal data class AccountBalanceRequest(
  @JsonFieldName("accountId")
  val accountNumber: String
)
