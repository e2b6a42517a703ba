/*
 * Declares the one method that injects dependencies into a TokenisationL3OnboardingActivity.
 */
package com.fenletra.netbank.feature.tokenisation.activity;

public interface TokenisationL3OnboardingActivity_GeneratedInjector {
  void injectTokenisationL3OnboardingActivity(
      TokenisationL3OnboardingActivity tokenisationL3OnboardingActivity);
}
