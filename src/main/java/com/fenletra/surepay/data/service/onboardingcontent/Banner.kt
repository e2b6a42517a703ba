/*
 * Holds banner content read by Gson, where subtitle, link title, link action and interaction tag
 * are declared non-null, while description, actionableText, analytics and accessibilityLabel are
 * nullable and may be absent. The link action is a plain string, unlike the url nested inside
 * ActionableText's ActionType.
 */
package com.fenletra.surepay.data.service.onboardingcontent

import com.google.gson.annotations.SerializedName

data class Banner(
    @field:SerializedName("subtitle")
    var subtitle: String,
    @field:SerializedName("description")
    var description: String?,
    @field:SerializedName("actionableText")
    var actionableText: ActionableText?,
    @field:SerializedName("analytics")
    var analytics: AnalyticsTypes?,
    @field:SerializedName("linkTitle")
    var linkTitle: String,
    @field:SerializedName("linkAction")
    var linkAction: String,
    @field:SerializedName("accessibilityLabel")
    var accessibilityLabel: String?,
    @field:SerializedName("omnitureInteractionTag")
    var omnitureInteractionTag: String
)
