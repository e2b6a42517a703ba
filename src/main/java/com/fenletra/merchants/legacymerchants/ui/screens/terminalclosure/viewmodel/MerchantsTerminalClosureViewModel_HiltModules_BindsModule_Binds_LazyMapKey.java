package com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel;

/**
 * The typed field keeps the view model class referenced alongside its string key.
 */
public final class MerchantsTerminalClosureViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps a reference to the view model type.
  static MerchantsTerminalClosureViewModel keepFieldType;

  // Fully qualified view model class name used as the map key.
  public static String lazyClassKeyName = "com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.MerchantsTerminalClosureViewModel";
}
