/*
 * Gson model pairing the labels for continuing and cancelling a payment; either may be null.
 */
package com.fenletra.netbank.intelligentfrictionpayments.data.model

import com.google.gson.annotations.SerializedName

public data class Action(
  @SerializedName("continuePayment")
  val continuePayment: Label?,
  @SerializedName("cancelPayment")
  val cancelPayment: Label?
)
