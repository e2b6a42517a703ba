/*
 * Hilt_OnboardingActivity.inject casts its component to this and calls it once.
 */
package com.fenletra.savings.goaltracker.ui.onboarding.view;

public interface OnboardingActivity_GeneratedInjector {
    void injectOnboardingActivity(OnboardingActivity onboardingActivity);
}
