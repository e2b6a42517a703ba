package com.fenletra.surepay.ui.onboarding.view;

/**
 * Entry point the fragment component implements so the base class can inject the concrete
 * fragment.
 */
public interface SurePayOnboardingComposeFragment_GeneratedInjector {
  /**
   * Injects the dependencies for {@code SurePayOnboardingComposeFragment}.
   *
   * @param fragment The fragment which should have its dependencies injected.
   */
  void injectSurePayOnboardingComposeFragment(SurePayOnboardingComposeFragment fragment);
}
