/*
 * Declares one method that takes an ActivatedFragment and fills its injected members.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.activated;

public interface ActivatedFragment_GeneratedInjector {
  void injectActivatedFragment(ActivatedFragment activatedFragment);
}
