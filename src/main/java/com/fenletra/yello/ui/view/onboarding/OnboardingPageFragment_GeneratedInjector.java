/*
 * Contract a Hilt component implements to inject an OnboardingPageFragment.
 */
package com.fenletra.yello.ui.view.onboarding;

public interface OnboardingPageFragment_GeneratedInjector {
    void injectOnboardingPageFragment(OnboardingPageFragment onboardingPageFragment);
}
