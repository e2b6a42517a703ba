/*
 * Gson model bundling the onboarding, opt-in and opt-out content blocks returned in one response.
 */
package com.fenletra.offershub.shoppinghub.service.model

import com.google.gson.annotations.SerializedName

data class OnboardingContentResponse(
    @SerializedName("onboarding")
    val onboarding: Onboarding,
    @SerializedName("optIn")
    val optIn: OptIn,
    @SerializedName("optOut")
    val optOut: OptOut,
)
