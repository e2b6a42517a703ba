/*
 * Holds the KeyModule map key string, which must match SurePayOnboardingViewModel's fully
 * qualified name.
 */
package com.fenletra.surepay.ui.onboarding.viewmodel;

public final class SurePayOnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.surepay.ui.onboarding.viewmodel.SurePayOnboardingViewModel";

  static SurePayOnboardingViewModel keepFieldType;
}
