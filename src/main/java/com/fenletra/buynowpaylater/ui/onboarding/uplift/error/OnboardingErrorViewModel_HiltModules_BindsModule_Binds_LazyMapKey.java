/*
 * Records the view model's class name as the lazy key for the BindsModule map entry.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.error;

public final class OnboardingErrorViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static OnboardingErrorViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.buynowpaylater.ui.onboarding.uplift.error.OnboardingErrorViewModel";
}
