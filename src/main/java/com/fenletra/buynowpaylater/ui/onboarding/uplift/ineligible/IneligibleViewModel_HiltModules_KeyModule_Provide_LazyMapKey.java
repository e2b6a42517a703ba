/*
 * Records the view model's class name as the lazy key for the KeyModule key-set entry.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.ineligible;

public final class IneligibleViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static IneligibleViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.buynowpaylater.ui.onboarding.uplift.ineligible.IneligibleViewModel";
}
