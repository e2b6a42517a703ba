/*
 * Gson model of three labels (title, body and checkbox); a missing JSON key leaves its field null.
 */
package com.fenletra.netbank.intelligentfrictionpayments.data.model

import com.google.gson.annotations.SerializedName

public data class Acknowledgement(
  @SerializedName("title")
  val title: Label?,
  @SerializedName("body")
  val body: Label?,
  @SerializedName("checkbox")
  val checkbox: Label?
)
