package com.fenletra.billsense.ui.billonboarding.view;

/**
 * Entry point that injects members into the fragment. Components implement this interface.
 */
public interface OnboardingCompleteFragment_GeneratedInjector {
  void injectOnboardingCompleteFragment(OnboardingCompleteFragment onboardingCompleteFragment);
}
