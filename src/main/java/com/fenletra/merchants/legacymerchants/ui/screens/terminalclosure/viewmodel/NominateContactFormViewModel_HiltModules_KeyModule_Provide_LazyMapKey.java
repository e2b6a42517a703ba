package com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel;

/**
 * Key name must equal the binds map key for this view model.
 */
public final class NominateContactFormViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a reference to the view model type.
  static NominateContactFormViewModel keepFieldType;

  // Fully qualified view model class name used as the map key.
  public static String lazyClassKeyName = "com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.NominateContactFormViewModel";
}
