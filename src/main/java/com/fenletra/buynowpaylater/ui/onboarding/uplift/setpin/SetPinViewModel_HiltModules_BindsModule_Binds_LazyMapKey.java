package com.fenletra.buynowpaylater.ui.onboarding.uplift.setpin;

public final class SetPinViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Class name as a string, so the key can be used without loading SetPinViewModel.
   */
  public static String lazyClassKeyName = "com.fenletra.buynowpaylater.ui.onboarding.uplift.setpin.SetPinViewModel";

  /**
   * This field is used solely to get a "SetPinViewModel" reference in the generated code.
   */
  static SetPinViewModel keepFieldType;
}
