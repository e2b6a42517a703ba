/*
 * Holds a tooltip's text, title, description and optional analytics, parsed from JSON by Gson.
 */
package com.fenletra.surepay.data.service.onboardingcontent

import com.google.gson.annotations.SerializedName

data class TooltipUpdated(
  @SerializedName("text") var text: String,
  @SerializedName("title") var title: String,
  @SerializedName("description") var description: String,
  @SerializedName("analytics") var analytics: AnalyticsTypes?,
  )
