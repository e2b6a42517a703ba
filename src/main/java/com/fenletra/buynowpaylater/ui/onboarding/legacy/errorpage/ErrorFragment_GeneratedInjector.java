/*
 * Declares one method that takes an ErrorFragment and fills its injected members.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.errorpage;

public interface ErrorFragment_GeneratedInjector {
  void injectErrorFragment(ErrorFragment errorFragment);
}
