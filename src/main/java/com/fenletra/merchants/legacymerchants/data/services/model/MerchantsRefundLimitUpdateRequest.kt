package com.fenletra.merchants.legacymerchants.data.services.model

import Na.c_2

/**
 * Request body for updating a terminal's refund limits. All fields are non-null and must be
 * supplied. Limit and count fields are whole numbers, while remainingRefundLimit and
 * updatedRefundTransactionAmountLimit are Double.
 */
data class MerchantsRefundLimitUpdateRequest(
  @c_2("terminalId")
  val terminalId: String,
  @c_2("dailyRefundLimitAmount")
  val dailyRefundLimitAmount: Int,
  @c_2("remainingRefundLimit")
  val remainingRefundLimit: Double,
  @c_2("dailyRefundLimitCount")
  val dailyRefundLimitCount: Int,
  @c_2("remainingRefundCount")
  val remainingRefundCount: Int,
  @c_2("maxAmountPerRefund")
  val maxAmountPerRefund: Int,
  @c_2("updatedRefundTransactionAmountLimit")
  val updatedRefundTransactionAmountLimit: Double,
  @c_2("accountNumber")
  val accountNumber: String
)
