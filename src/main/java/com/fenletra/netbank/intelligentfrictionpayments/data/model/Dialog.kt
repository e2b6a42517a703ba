/*
 * Gson model of a dialog: title and body labels plus primary and secondary action labels, all
 * nullable.
 */
package com.fenletra.netbank.intelligentfrictionpayments.data.model

import com.google.gson.annotations.SerializedName

public data class Dialog(
  @SerializedName("title")
  val title: Label?,
  @SerializedName("body")
  val body: Label?,
  @SerializedName("primaryAction")
  val primaryAction: Label?,
  @SerializedName("secondaryAction")
  val secondaryAction: Label?
)
