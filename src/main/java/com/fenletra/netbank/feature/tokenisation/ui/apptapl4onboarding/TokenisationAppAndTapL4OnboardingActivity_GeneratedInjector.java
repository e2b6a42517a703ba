/*
 * Hilt's activity component is cast to this interface to inject the onboarding activity.
 */
package com.fenletra.netbank.feature.tokenisation.ui.apptapl4onboarding;

public interface TokenisationAppAndTapL4OnboardingActivity_GeneratedInjector {
  void injectTokenisationAppAndTapL4OnboardingActivity(
      TokenisationAppAndTapL4OnboardingActivity tokenisationAppAndTapL4OnboardingActivity);
}
