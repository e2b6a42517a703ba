/*
 * Records the view model's class name as the lazy key for the BindsModule map entry.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.ineligible;

public final class IneligibleViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static IneligibleViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.buynowpaylater.ui.onboarding.uplift.ineligible.IneligibleViewModel";
}
