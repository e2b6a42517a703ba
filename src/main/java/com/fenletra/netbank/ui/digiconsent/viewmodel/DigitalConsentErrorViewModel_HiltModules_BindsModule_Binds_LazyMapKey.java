package com.fenletra.netbank.ui.digiconsent.viewmodel;

/**
 * Holds the view model's class name used as a lazy map key.
 */
public final class DigitalConsentErrorViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name exactly, since it serves as the map key
   * in place of the class.
   */
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.digiconsent.viewmodel.DigitalConsentErrorViewModel";

  // Keeps the view model type referenced.
  static DigitalConsentErrorViewModel keepFieldType;
}
