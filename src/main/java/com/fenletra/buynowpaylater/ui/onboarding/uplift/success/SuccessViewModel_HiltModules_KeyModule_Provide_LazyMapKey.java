package com.fenletra.buynowpaylater.ui.onboarding.uplift.success;

/**
 * Same key string as the binds key, so both entries point at one view model.
 */
public final class SuccessViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.buynowpaylater.ui.onboarding.uplift.success.SuccessViewModel";

  // Keeps a reference to the view model type.
  static SuccessViewModel keepFieldType;
}
