/*
 * Shares Banner's nullable description, actionableText and analytics, but has a required title
 * instead of subtitle and no link, accessibility or tag fields.
 */
package com.fenletra.surepay.data.service.onboardingcontent

import com.google.gson.annotations.SerializedName

data class BannerUpdated(
    @field:SerializedName("title")
    var title: String,
    @field:SerializedName("description")
    var description: String?,
    @field:SerializedName("actionableText")
    var actionableText: ActionableText?,
    @field:SerializedName("analytics")
    var analytics: AnalyticsTypes?
)
