/*
 * Describes a tooltip's text, optional style, analytics and accessibility label, all read from
 * JSON by Gson.
 */
package com.fenletra.surepay.data.service.onboardingcontent

import com.google.gson.annotations.SerializedName

/**
 * Only style, analytics and accessibilityLabel are declared nullable; the other keys are typed as
 * required Strings.
 */
data class Tooltip(
  @SerializedName("description") var description: String,
  @SerializedName("heading") var heading: String,
  @SerializedName("subheading") var subheading: String,
  @SerializedName("style") var style: String?,
  @SerializedName("analytics") var analytics: AnalyticsTypes?,
  @SerializedName("accessibilityLabel") var accessibilityLabel: String?,
  @SerializedName("omnitureInteractionTag") var omnitureInteractionTag: String,
)
