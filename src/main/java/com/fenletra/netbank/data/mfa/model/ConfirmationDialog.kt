/*
 * Gson model of a dialog with a label and optional negative and positive calls to action.
 */
package com.fenletra.netbank.data.mfa.model

import com.google.gson.annotations.SerializedName

data class ConfirmationDialog (
  @SerializedName("label") val label: String?,
  @SerializedName("negativeCTA") val negativeCTA: CTA?,
  @SerializedName("positiveCTA") val positiveCTA: CTA?
)
