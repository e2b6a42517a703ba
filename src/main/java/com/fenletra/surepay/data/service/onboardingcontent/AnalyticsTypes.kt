/*
 * Holds the "interaction" string that Banner and BannerUpdated read from their "analytics" key.
 */
package com.fenletra.surepay.data.service.onboardingcontent

import com.google.gson.annotations.SerializedName

data class AnalyticsTypes(
    @field:SerializedName("interaction")
    var interaction: String
)
