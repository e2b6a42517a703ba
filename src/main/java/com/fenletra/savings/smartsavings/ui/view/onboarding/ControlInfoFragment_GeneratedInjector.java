/*
 * Lets the fragment component fill a ControlInfoFragment's injected fields.
 */
package com.fenletra.savings.smartsavings.ui.view.onboarding;

public interface ControlInfoFragment_GeneratedInjector {
  void injectControlInfoFragment(ControlInfoFragment controlInfoFragment);
}
