/*
 * Declares the method a component implements to inject a
 * TokenisationWakeAndTapL4OnboardingFragment's fields.
 */
package com.fenletra.netbank.feature.tokenisation.fragments;

public interface TokenisationWakeAndTapL4OnboardingFragment_GeneratedInjector {
  void injectTokenisationWakeAndTapL4OnboardingFragment(
      TokenisationWakeAndTapL4OnboardingFragment tokenisationWakeAndTapL4OnboardingFragment);
}
