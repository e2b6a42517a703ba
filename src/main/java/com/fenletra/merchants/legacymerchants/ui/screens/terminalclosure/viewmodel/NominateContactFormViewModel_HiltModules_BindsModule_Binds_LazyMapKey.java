package com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel;

/**
 * The typed field keeps the view model class referenced next to its key.
 */
public final class NominateContactFormViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps a reference to the view model type.
  static NominateContactFormViewModel keepFieldType;

  // Fully qualified view model class name used as the map key.
  public static String lazyClassKeyName = "com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.NominateContactFormViewModel";
}
