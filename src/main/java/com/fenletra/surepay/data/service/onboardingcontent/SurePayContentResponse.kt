package com.fenletra.surepay.data.service.onboardingcontent

import Na.c_2

/**
 * Top-level response; the key page_title differs from the per-page key pageTitle.
 */
data class SurePayContentResponse (

    @c_2("page_title")
        var page_title: String?,

    @c_2("onboardingpages")
        var onboardingpages: MutableList<SurePayEligibilityType>

)
