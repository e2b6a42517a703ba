package com.fenletra.surepay.data.service.onboardingcontent

import serialization.JsonFieldName

/**
 * Description, heading, subheading and omnitureInteractionTag are non-null, so a payload omitting
 * any of them fails to map; style, analytics and accessibilityLabel may be absent.
 */
data class Tooltip(
  @JsonFieldName("description") var description: String,
  @JsonFieldName("heading") var heading: String,
  @JsonFieldName("subheading") var subheading: String,
  @JsonFieldName("style") var style: String?,
  @JsonFieldName("analytics") var analytics: AnalyticsTypes?,
  @JsonFieldName("accessibilityLabel") var accessibilityLabel: String?,
  @JsonFieldName("omnitureInteractionTag") var omnitureInteractionTag: String,
)
