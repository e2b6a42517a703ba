/*
 * Injection entry point that Hilt_OnboardingFragment casts its component to.
 */
package com.fenletra.offershub.shoppinghub.ui.onboarding.view;

public interface OnboardingFragment_GeneratedInjector {
  void injectOnboardingFragment(OnboardingFragment onboardingFragment);
}
