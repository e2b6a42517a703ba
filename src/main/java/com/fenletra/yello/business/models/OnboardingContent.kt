package com.fenletra.yello.business.models

/**
 * Always exactly three pages, each required.
 */
data class OnboardingContent(
    val page1: OnboardingPage,
    val page2: OnboardingPage,
    val page3: OnboardingPage
)
