/*
 * Stores ErrorConsentViewModel's fully qualified class name as the key-set map's string key; the
 * typed field names the class.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.viewmodel;

public final class ErrorConsentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ErrorConsentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.digitalidentity.connectid.viewmodel.ErrorConsentViewModel";
}
