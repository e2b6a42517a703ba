/*
 * Hilt's fragment component is cast to this interface to inject the onboarding page fragment.
 */
package com.fenletra.netbank.feature.tokenisation.ui.apptapl4onboarding;

public interface TokenisationAppAndTapL4OnboardingFragment_GeneratedInjector {
  void injectTokenisationAppAndTapL4OnboardingFragment(
      TokenisationAppAndTapL4OnboardingFragment tokenisationAppAndTapL4OnboardingFragment);
}
