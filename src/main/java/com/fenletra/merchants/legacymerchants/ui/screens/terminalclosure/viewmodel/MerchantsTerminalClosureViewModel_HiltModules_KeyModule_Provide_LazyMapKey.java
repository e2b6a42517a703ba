package com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel;

/**
 * Key name must match the binds map key string for the same view model.
 */
public final class MerchantsTerminalClosureViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a reference to the view model type.
  static MerchantsTerminalClosureViewModel keepFieldType;

  // Fully qualified view model class name used as the map key.
  public static String lazyClassKeyName = "com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.MerchantsTerminalClosureViewModel";
}
