/*
 * Stores ErrorConsentViewModel's fully qualified class name as the binding map's string key; the
 * typed field names the class.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.viewmodel;

public final class ErrorConsentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ErrorConsentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.digitalidentity.connectid.viewmodel.ErrorConsentViewModel";
}
