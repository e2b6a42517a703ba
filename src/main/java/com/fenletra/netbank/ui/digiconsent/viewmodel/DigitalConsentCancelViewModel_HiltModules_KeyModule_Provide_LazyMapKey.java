package com.fenletra.netbank.ui.digiconsent.viewmodel;

/**
 * Holds the view model's class name used as a lazy map key.
 */
public final class DigitalConsentCancelViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The string must match the view model's fully qualified class name exactly, because it stands
   * in for the class as a map key; renaming or moving the class without updating it breaks the
   * lookup.
   */
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.digiconsent.viewmodel.DigitalConsentCancelViewModel";

  // Keeps the view model type referenced.
  static DigitalConsentCancelViewModel keepFieldType;
}
