/*
 * Gson model of one action entry; every field, including the integer order, is nullable and kept
 * as received.
 */
package com.fenletra.netbank.intelligentfrictionpayments.data.model

import com.google.gson.annotations.SerializedName

public data class ActionItem(
  @SerializedName("id")
  val id: String?,
  @SerializedName("order")
  val order: Int?,
  @SerializedName("type")
  val type: String?,
  @SerializedName("text")
  val text: String?,
  @SerializedName("accessibility")
  val accessibility: String?
)
