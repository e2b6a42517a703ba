package com.fenletra.merchants.legacymerchants.ui.screens.statements.viewmodel;

/**
 * Same key name as the binds map key, so both lookups agree on the view model.
 */
public final class MerchantsStatementsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a reference to the view model type.
  static MerchantsStatementsViewModel keepFieldType;

  // Fully qualified view model class name used as the map key.
  public static String lazyClassKeyName = "com.fenletra.merchants.legacymerchants.ui.screens.statements.viewmodel.MerchantsStatementsViewModel";
}
