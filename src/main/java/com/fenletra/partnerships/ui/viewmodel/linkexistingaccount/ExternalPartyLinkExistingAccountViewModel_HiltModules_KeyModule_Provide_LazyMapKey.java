package com.fenletra.partnerships.ui.viewmodel.linkexistingaccount;

/**
 * Keeps the view model type referenced so the class name string remains valid as the key module's
 * map key.
 */
public final class ExternalPartyLinkExistingAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static ExternalPartyLinkExistingAccountViewModel keepFieldType;

  // Class name of the view model, used as its map key
  public static String lazyClassKeyName = "com.fenletra.partnerships.ui.viewmodel.linkexistingaccount.ExternalPartyLinkExistingAccountViewModel";
}
