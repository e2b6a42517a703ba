package com.fenletra.businesscashflow.ui.error;

// Keeps the view model type so its class name can serve as a lazy map key.
public final class ErrorViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Referencing the type keeps the class alive for the key name.
   */
  static ErrorViewModel keepFieldType;

  /**
   * Must stay identical to the binds-module key name for ErrorViewModel.
   */
  public static String lazyClassKeyName = "com.fenletra.businesscashflow.ui.error.ErrorViewModel";
}
