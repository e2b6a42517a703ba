/*
 * Holds the view model's class name, used as the lazy map key for BindsModule's binding.
 */
package com.fenletra.partnerships.ui.viewmodel.accountdetails;

public final class ExternalPartyAccountDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.partnerships.ui.viewmodel.accountdetails.ExternalPartyAccountDetailsViewModel";

  static ExternalPartyAccountDetailsViewModel keepFieldType;
}
