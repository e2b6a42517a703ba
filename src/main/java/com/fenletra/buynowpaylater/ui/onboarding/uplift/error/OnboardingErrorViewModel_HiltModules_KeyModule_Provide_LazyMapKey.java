/*
 * Records the view model's class name as the lazy key for the KeyModule key-set entry.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.error;

public final class OnboardingErrorViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static OnboardingErrorViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.buynowpaylater.ui.onboarding.uplift.error.OnboardingErrorViewModel";
}
