/*
 * Contract the generated component implements to inject a SuccessFragment's members.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.success;

public interface SuccessFragment_GeneratedInjector {
  void injectSuccessFragment(SuccessFragment successFragment);
}
