package com.fenletra.netbank.intelligentfrictionpayments.data.model

import com.google.gson.annotations.SerializedName

/**
 * A titled list of sections; a missing key decodes to null.
 */
public data class WarningSigns(
  @SerializedName("title")
  val title: Label?,
  @SerializedName("sections")
  val sections: List<Section?>?
)
