package com.fenletra.partnerships.ui.view.consent;

/**
 * Implemented by the generated component, which sets the {@code ConsentFragment}'s injected members.
 */
public interface ConsentFragment_GeneratedInjector {
  void injectConsentFragment(ConsentFragment consentFragment);
}
