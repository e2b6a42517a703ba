package com.fenletra.surepay.data.service.onboardingcontent

import serialization.JsonFieldName

/**
 * Box content; only the accessibility label is nullable.
 */
data class Box(
    @field:JsonFieldName("description")
    var description: String,
    @field:JsonFieldName("subtitle")
    var subtitle: String,
    @field:JsonFieldName("accessibilityLabel")
    var accessibilityLabel: String?

)
