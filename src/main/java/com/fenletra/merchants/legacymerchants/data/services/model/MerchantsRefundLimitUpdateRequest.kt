/*
 * Gson request body carrying a terminal's daily refund limits, remaining refund allowance,
 * per-refund maximum and updated transaction amount limit, tied to an account number.
 */
package com.fenletra.merchants.legacymerchants.data.services.model

import com.google.gson.annotations.SerializedName

/**
 * No field is nullable or defaulted, so every value must be supplied when building the request.
 */
data class MerchantsRefundLimitUpdateRequest(
  @SerializedName("terminalId")
  val terminalId: String,
  @SerializedName("dailyRefundLimitAmount")
  val dailyRefundLimitAmount: Int,
  @SerializedName("remainingRefundLimit")
  val remainingRefundLimit: Double,
  @SerializedName("dailyRefundLimitCount")
  val dailyRefundLimitCount: Int,
  @SerializedName("remainingRefundCount")
  val remainingRefundCount: Int,
  @SerializedName("maxAmountPerRefund")
  val maxAmountPerRefund: Int,
  @SerializedName("updatedRefundTransactionAmountLimit")
  val updatedRefundTransactionAmountLimit: Double,
  @SerializedName("accountNumber")
  val accountNumber: String
)
