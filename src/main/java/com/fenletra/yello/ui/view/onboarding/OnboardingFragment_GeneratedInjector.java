/*
 * Contract a Hilt component implements to inject an OnboardingFragment.
 */
package com.fenletra.yello.ui.view.onboarding;

public interface OnboardingFragment_GeneratedInjector {
    void injectOnboardingFragment(OnboardingFragment onboardingFragment);
}
