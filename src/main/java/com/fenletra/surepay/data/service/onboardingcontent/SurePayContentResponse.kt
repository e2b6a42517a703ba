/*
 * Top-level onboarding content response, made of an optional page title and the list of onboarding
 * pages in JSON order.
 */
package com.fenletra.surepay.data.service.onboardingcontent

import com.google.gson.annotations.SerializedName

data class SurePayContentResponse (

    @SerializedName("page_title")
        var page_title: String?,

    @SerializedName("onboardingpages")
        var onboardingpages: MutableList<SurePayEligibilityType>

)
