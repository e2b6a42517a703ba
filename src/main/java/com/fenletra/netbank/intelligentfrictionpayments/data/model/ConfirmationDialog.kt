/*
 * Holds three nullable Dialog models read from the JSON keys cancelPayment, payment24HoursHeld and
 * acknowledgementError.
 */
package com.fenletra.netbank.intelligentfrictionpayments.data.model

import com.google.gson.annotations.SerializedName

public data class ConfirmationDialog(
  @SerializedName("cancelPayment")
  val cancelPayment: Dialog?,
  @SerializedName("payment24HoursHeld")
  val payment24HoursHeld: Dialog?,
  @SerializedName("acknowledgementError")
  val acknowledgementError: Dialog?
)
