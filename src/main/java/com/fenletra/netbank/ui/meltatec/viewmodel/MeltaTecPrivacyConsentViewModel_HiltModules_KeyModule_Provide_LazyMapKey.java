/*
 * Holds the same class name key as the BindsModule key holder, here for the KeyModule entry.
 */
package com.fenletra.netbank.ui.meltatec.viewmodel;

public final class MeltaTecPrivacyConsentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MeltaTecPrivacyConsentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.meltatec.viewmodel.MeltaTecPrivacyConsentViewModel";
}
