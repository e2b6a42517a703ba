package com.fenletra.categorybudget.ui.screens.onboarding.view

/**
 * Must equal the key used by OnboardingFragmentArgs, or the argument reads back as false.
 */
const val SKIP_ONBOARDING = "skipOnBoarding"
