/*
 * Wraps the nullable analytics page value attached to an onboarding page.
 */
package com.fenletra.surepay.data.service.onboardingcontent

import com.google.gson.annotations.SerializedName

data class ScreenAnalytics(

    @SerializedName("page")
        var page: String?
)
