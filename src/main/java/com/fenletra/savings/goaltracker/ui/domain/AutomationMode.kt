package com.fenletra.savings.goaltracker.ui.domain

/**
 * Whether the goal's savings are set up as automatic transfers, chosen in the automation flow and
 * carried in OnboardingData to pick the onboarding pages and animations.
 */
enum class AutomationMode {
    AUTOMATED,
    NON_AUTOMATED,
    ALREADY_AUTOMATED,
}
