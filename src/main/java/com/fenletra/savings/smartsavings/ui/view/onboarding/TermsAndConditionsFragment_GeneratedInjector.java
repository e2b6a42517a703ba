/*
 * Lets the fragment component fill a TermsAndConditionsFragment's injected fields.
 */
package com.fenletra.savings.smartsavings.ui.view.onboarding;

public interface TermsAndConditionsFragment_GeneratedInjector {
  void injectTermsAndConditionsFragment(TermsAndConditionsFragment termsAndConditionsFragment);
}
