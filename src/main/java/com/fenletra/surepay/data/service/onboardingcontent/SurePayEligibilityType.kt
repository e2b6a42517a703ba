package com.fenletra.surepay.data.service.onboardingcontent

import Na.c_2

/**
 * One onboarding page; contents defaults to null when the key is missing.
 */
data class SurePayEligibilityType (
    @c_2("pageTitle")
        var pageTitle: String?,

    @c_2("screenAnalytics")
        var screenAnalytics: ScreenAnalytics,

    @c_2("contents")
        var contents: MutableList<SurePayUpdatedContent>? = null

)
