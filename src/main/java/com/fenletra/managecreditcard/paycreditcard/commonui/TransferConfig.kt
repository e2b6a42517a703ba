/*
 * Transfer parameters; amount defaults to 0.0 and dueDate to null.
 */
package com.fenletra.managecreditcard.paycreditcard.commonui

data class TransferConfig(
  val accountId: Int,
  val amount: Double = 0.0,
  val dueDate: String? = null,
)
