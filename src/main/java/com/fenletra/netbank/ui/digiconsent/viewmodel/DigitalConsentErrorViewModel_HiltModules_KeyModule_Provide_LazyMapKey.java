package com.fenletra.netbank.ui.digiconsent.viewmodel;

/**
 * Holds the view model's class name used as a lazy map key.
 */
public final class DigitalConsentErrorViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay identical to the view model's fully qualified class name; a mismatch means the key
   * no longer matches the class.
   */
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.digiconsent.viewmodel.DigitalConsentErrorViewModel";

  // Keeps the view model type referenced.
  static DigitalConsentErrorViewModel keepFieldType;
}
