/*
 * Pairs the view model's fully qualified class name, used as the lazy map key, with a field of
 * that class's type.
 */
package com.fenletra.netbank.ui.meltatec.viewmodel;

public final class MeltaTecPrivacyConsentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MeltaTecPrivacyConsentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.meltatec.viewmodel.MeltaTecPrivacyConsentViewModel";
}
