/*
 * Gson model for login verification copy. It holds a title, a body and labels for date-time,
 * device and location, plus a page tag, two calls to action and a nested confirmation dialog.
 * Every field is nullable, so missing JSON keys arrive as null.
 */
package com.fenletra.netbank.data.mfa.model

import com.google.gson.annotations.SerializedName

data class LoginVerification (
  @SerializedName("body") val body: String?,
  @SerializedName("confirmationDialog") val confirmationDialog: ConfirmationDialog?,
  @SerializedName("dateTimeLabel") val dateTimeLabel: String?,
  @SerializedName("deviceLabel") val deviceLabel: String?,
  @SerializedName("locationLabel") val locationLabel: String?,
  @SerializedName("negativeCTA") val negativeCTA: CTA?,
  @SerializedName("pageTag") val pageTag: String?,
  @SerializedName("positiveCTA") val positiveCTA: CTA?,
  @SerializedName("title") val title: String?
)
