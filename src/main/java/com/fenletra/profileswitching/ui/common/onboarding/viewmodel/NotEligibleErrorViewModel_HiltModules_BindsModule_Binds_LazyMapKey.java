/*
 * Holds the class-name key string for the BindsModule map entry, beside a field typed as
 * NotEligibleErrorViewModel.
 */
package com.fenletra.profileswitching.ui.common.onboarding.viewmodel;

public final class NotEligibleErrorViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.profileswitching.ui.common.onboarding.viewmodel.NotEligibleErrorViewModel";

  static NotEligibleErrorViewModel keepFieldType;
}
