package com.fenletra.surepay.data.service.onboardingcontent

import serialization.JsonFieldName

/**
 * Uses "title" where Banner uses "subtitle", and has no link or accessibility fields.
 */
data class BannerUpdated(
    @field:JsonFieldName("title")
    var title: String,
    @field:JsonFieldName("description")
    var description: String?,
    @field:JsonFieldName("actionableText")
    var actionableText: ActionableText?,
    @field:JsonFieldName("analytics")
    var analytics: AnalyticsTypes?
)
