/*
 * Records the fully qualified view-model name used as the lazy class key for the BindsModule
 * entry.
 */
package com.fenletra.netbank.ui.digiconsent.viewmodel;

public final class DigiConsentAcceptViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DigiConsentAcceptViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.digiconsent.viewmodel.DigiConsentAcceptViewModel";
}
