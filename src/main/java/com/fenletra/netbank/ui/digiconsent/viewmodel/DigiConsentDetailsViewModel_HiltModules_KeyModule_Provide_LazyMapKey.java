/*
 * Records the view-model class name used as the lazy key for the KeyModule entry.
 */
package com.fenletra.netbank.ui.digiconsent.viewmodel;

public final class DigiConsentDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DigiConsentDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.digiconsent.viewmodel.DigiConsentDetailsViewModel";
}
