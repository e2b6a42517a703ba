/*
 * Lets the fragment component fill an OffboardingFragment's injected fields.
 */
package com.fenletra.savings.smartsavings.ui.view.offboarding;

public interface OffboardingFragment_GeneratedInjector {
  void injectOffboardingFragment(OffboardingFragment offboardingFragment);
}
