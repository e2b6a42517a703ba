package com.fenletra.buynowpaylater.ui.onboarding.uplift.setpin;

public final class SetPinViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Class name kept as a string, so lookups do not need to load the class.
   */
  public static String lazyClassKeyName = "com.fenletra.buynowpaylater.ui.onboarding.uplift.setpin.SetPinViewModel";

  /**
   * This field is used solely to get a "SetPinViewModel" reference in the generated code.
   */
  static SetPinViewModel keepFieldType;
}
