package com.fenletra.buynowpaylater.ui.onboarding.uplift.success;

/**
 * The key name must match the view model's fully qualified class name exactly, or the lazy lookup
 * misses it.
 */
public final class SuccessViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.buynowpaylater.ui.onboarding.uplift.success.SuccessViewModel";

  // Keeps a reference to the view model type.
  static SuccessViewModel keepFieldType;
}
