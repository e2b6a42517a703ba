/*
 * Lets the fragment component fill a SmarterInfoFragment's injected fields.
 */
package com.fenletra.savings.smartsavings.ui.view.onboarding;

public interface SmarterInfoFragment_GeneratedInjector {
  void injectSmarterInfoFragment(SmarterInfoFragment smarterInfoFragment);
}
