/*
 * Declares the method a component implements to inject the fields of a
 * TokenisationUnlockAndTapL4OnboardingFragment.
 */
package com.fenletra.netbank.feature.tokenisation.fragments;

public interface TokenisationUnlockAndTapL4OnboardingFragment_GeneratedInjector {
  void injectTokenisationUnlockAndTapL4OnboardingFragment(
      TokenisationUnlockAndTapL4OnboardingFragment tokenisationUnlockAndTapL4OnboardingFragment);
}
