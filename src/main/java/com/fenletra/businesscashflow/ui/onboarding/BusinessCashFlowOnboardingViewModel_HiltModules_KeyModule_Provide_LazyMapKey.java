/*
 * Holds the qualified class name used as the lazy key for the KeyModule set entry, matching the
 * BindsModule key.
 */
package com.fenletra.businesscashflow.ui.onboarding;

public final class BusinessCashFlowOnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BusinessCashFlowOnboardingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.businesscashflow.ui.onboarding.BusinessCashFlowOnboardingViewModel";
}
