/*
 * Describes one onboarding page: an optional title, its analytics data and a content list that
 * defaults to null, so readers must handle a page without one.
 */
package com.fenletra.surepay.data.service.onboardingcontent

import com.google.gson.annotations.SerializedName

data class SurePayEligibilityType (
    @SerializedName("pageTitle")
        var pageTitle: String?,

    @SerializedName("screenAnalytics")
        var screenAnalytics: ScreenAnalytics,

    @SerializedName("contents")
        var contents: MutableList<SurePayUpdatedContent>? = null

)
