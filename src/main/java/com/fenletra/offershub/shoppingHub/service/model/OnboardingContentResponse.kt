package com.fenletra.offershub.shoppinghub.service.model

import Na.c_2

/**
 * Groups the onboarding, opt-in and opt-out content; all three are required.
 */
data class OnboardingContentResponse(
    @c_2("onboarding")
    val onboarding: Onboarding,
    @c_2("optIn")
    val optIn: OptIn,
    @c_2("optOut")
    val optOut: OptOut,
)
