/*
 * Records the view model class name as text for KeyModule's lazy class key entry.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.activated;

public final class ActivatedViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ActivatedViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.buynowpaylater.ui.onboarding.uplift.activated.ActivatedViewModel";
}
