/*
 * Gson model of a banner's title and body labels, both nullable.
 */
package com.fenletra.netbank.intelligentfrictionpayments.data.model

import com.google.gson.annotations.SerializedName

public data class Banner(
  @SerializedName("title")
  val title: Label?,
  @SerializedName("body")
  val body: Label?
)
