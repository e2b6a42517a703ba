/*
 * Fully qualified view model name used as the string key of the BindsModule entry.
 */
package com.fenletra.homehubinlife.ui.viewmodel;

public final class LoanOnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.homehubinlife.ui.viewmodel.LoanOnboardingViewModel";

  @SuppressWarnings("unused")
  static LoanOnboardingViewModel keepFieldType = null;
}
