package com.fenletra.netbank.intelligentfrictionpayments.data.model

import com.google.gson.annotations.SerializedName

/**
 * One titled paragraph of a warning-signs or recommendations list; order places it in the list.
 * All fields are nullable because Gson leaves any missing JSON key null.
 */
public data class Section(
  @SerializedName("order")
  val order: Int?,
  @SerializedName("title")
  val title: Label?,
  @SerializedName("body")
  val body: Label?
)
