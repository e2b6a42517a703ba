package com.fenletra.savings.smartsavings.ui.viewmodel;

public final class PauseSavingConfirmViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match the binds key name for PauseSavingConfirmViewModel.
   */
  public static String lazyClassKeyName = "com.fenletra.savings.smartsavings.ui.viewmodel.PauseSavingConfirmViewModel";

  // Keeps a reference to the view model type.
  static PauseSavingConfirmViewModel keepFieldType;
}
