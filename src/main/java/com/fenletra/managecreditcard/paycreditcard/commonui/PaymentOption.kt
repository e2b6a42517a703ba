/*
 * One dialog choice: its label resource with an optional argument, an analytics tag, and the
 * transfer it opens.
 */
package com.fenletra.managecreditcard.paycreditcard.commonui

import androidx.annotation.StringRes

data class PaymentOption(
  @StringRes val textResource: Int,
  val textArg: String?,
  val tag: String,
  val transferConfig: TransferConfig,
)
