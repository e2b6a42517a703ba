package com.fenletra.surepay.data.service.onboardingcontent

import serialization.JsonFieldName

/**
 * Text, title and description must be present in the payload; only analytics may be missing.
 */
data class TooltipUpdated(
  @JsonFieldName("text") var text: String,
  @JsonFieldName("title") var title: String,
  @JsonFieldName("description") var description: String,
  @JsonFieldName("analytics") var analytics: AnalyticsTypes?,
  )
