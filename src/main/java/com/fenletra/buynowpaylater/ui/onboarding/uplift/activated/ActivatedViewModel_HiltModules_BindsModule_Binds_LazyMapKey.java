/*
 * Records the view model class name as text for the lazy class key in BindsModule.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.activated;

public final class ActivatedViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ActivatedViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.buynowpaylater.ui.onboarding.uplift.activated.ActivatedViewModel";
}
