package com.fenletra.businesscashflow.ui.error;

// Keeps the view model type so its class name can serve as a lazy map key.
public final class ErrorViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Referencing the type keeps the class alive for the key name.
   */
  static ErrorViewModel keepFieldType;

  /**
   * Must equal ErrorViewModel's fully qualified name for the lookup to match.
   */
  public static String lazyClassKeyName = "com.fenletra.businesscashflow.ui.error.ErrorViewModel";
}
