/*
 * Stores UserConsentViewModel's fully qualified class name as the binding map's string key; the
 * typed field names the class.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.viewmodel;

public final class UserConsentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static UserConsentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.digitalidentity.connectid.viewmodel.UserConsentViewModel";
}
