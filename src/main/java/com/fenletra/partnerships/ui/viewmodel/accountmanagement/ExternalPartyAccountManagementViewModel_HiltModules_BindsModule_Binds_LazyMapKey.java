package com.fenletra.partnerships.ui.viewmodel.accountmanagement;

/**
 * Keeps the view model type referenced so its class name below stays valid as the binds map key.
 */
public final class ExternalPartyAccountManagementViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static ExternalPartyAccountManagementViewModel keepFieldType;

  // Class name of the view model, used as its map key
  public static String lazyClassKeyName = "com.fenletra.partnerships.ui.viewmodel.accountmanagement.ExternalPartyAccountManagementViewModel";
}
