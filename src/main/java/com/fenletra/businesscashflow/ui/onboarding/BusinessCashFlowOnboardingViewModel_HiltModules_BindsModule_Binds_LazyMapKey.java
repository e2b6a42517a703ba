/*
 * Holds the qualified class name used as the lazy key for the BindsModule map entry. The string
 * must match the ViewModel's full class name.
 */
package com.fenletra.businesscashflow.ui.onboarding;

public final class BusinessCashFlowOnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static BusinessCashFlowOnboardingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.businesscashflow.ui.onboarding.BusinessCashFlowOnboardingViewModel";
}
