package com.fenletra.surepay.data.service.onboardingcontent

import serialization.JsonFieldName

/**
 * Analytics tag, read from the "interaction" key.
 */
data class AnalyticsTypes(
    @field:JsonFieldName("interaction")
    var interaction: String
)
