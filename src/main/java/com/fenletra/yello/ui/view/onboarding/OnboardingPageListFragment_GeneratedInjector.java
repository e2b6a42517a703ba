/*
 * Contract a Hilt component implements to inject an OnboardingPageListFragment.
 */
package com.fenletra.yello.ui.view.onboarding;

public interface OnboardingPageListFragment_GeneratedInjector {
    void injectOnboardingPageListFragment(OnboardingPageListFragment onboardingPageListFragment);
}
