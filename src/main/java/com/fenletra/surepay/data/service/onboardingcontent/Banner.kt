package com.fenletra.surepay.data.service.onboardingcontent

import serialization.JsonFieldName

/**
 * Banner content. Description, actionable text, analytics and accessibility label are nullable and
 * may be absent; subtitle, link fields and the interaction tag are non-null.
 */
data class Banner(
    @field:JsonFieldName("subtitle")
    var subtitle: String,
    @field:JsonFieldName("description")
    var description: String?,
    @field:JsonFieldName("actionableText")
    var actionableText: ActionableText?,
    @field:JsonFieldName("analytics")
    var analytics: AnalyticsTypes?,
    @field:JsonFieldName("linkTitle")
    var linkTitle: String,
    @field:JsonFieldName("linkAction")
    var linkAction: String,
    @field:JsonFieldName("accessibilityLabel")
    var accessibilityLabel: String?,
    @field:JsonFieldName("omnitureInteractionTag")
    var omnitureInteractionTag: String
)
