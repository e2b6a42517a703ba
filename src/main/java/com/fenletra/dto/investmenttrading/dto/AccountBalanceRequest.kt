/*
 * Request body whose account number is written under the JSON key accountId.
 */
package com.fenletra.dto.investmenttrading.dto

import com.google.gson.annotations.SerializedName

data class AccountBalanceRequest(
  @SerializedName("accountId")
  val accountNumber: String
)
