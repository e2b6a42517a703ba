/*
 * Names the view model class as the lazy map key for KeyModule's key-set entry.
 */
package com.fenletra.partnerships.ui.viewmodel.accountdetails;

public final class ExternalPartyAccountDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.partnerships.ui.viewmodel.accountdetails.ExternalPartyAccountDetailsViewModel";

  static ExternalPartyAccountDetailsViewModel keepFieldType;
}
