package com.fenletra.merchants.legacymerchants.ui.screens.statements.viewmodel;

/**
 * The view model field keeps the type referenced so the class name string below stays valid.
 */
public final class MerchantsStatementsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps a reference to the view model type.
  static MerchantsStatementsViewModel keepFieldType;

  // Fully qualified view model class name used as the map key.
  public static String lazyClassKeyName = "com.fenletra.merchants.legacymerchants.ui.screens.statements.viewmodel.MerchantsStatementsViewModel";
}
