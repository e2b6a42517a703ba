package com.fenletra.partnerships.ui.viewmodel.linkexistingaccount;

/**
 * Keeps the view model type referenced so this class name string stays valid as the binds map key.
 */
public final class ExternalPartyLinkExistingAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static ExternalPartyLinkExistingAccountViewModel keepFieldType;

  // Class name of the view model, used as its map key
  public static String lazyClassKeyName = "com.fenletra.partnerships.ui.viewmodel.linkexistingaccount.ExternalPartyLinkExistingAccountViewModel";
}
