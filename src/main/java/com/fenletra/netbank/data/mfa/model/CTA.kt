/*
 * Gson model of a call-to-action: a label, a target url and two tag strings, all nullable.
 */
package com.fenletra.netbank.data.mfa.model

import com.google.gson.annotations.SerializedName

data class CTA (
  @SerializedName("meltaTecTag") val meltaTecTag: String?,
  @SerializedName("interactionTag") val interactionTag: String?,
  @SerializedName("label") val label: String?,
  @SerializedName("url") val url: String?
)
