package com.fenletra.savings.smartsavings.ui.viewmodel;

public final class InfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match the name used by the binds key for InfoViewModel.
   */
  public static String lazyClassKeyName = "com.fenletra.savings.smartsavings.ui.viewmodel.InfoViewModel";

  // Keeps a reference to the view model type.
  static InfoViewModel keepFieldType;
}
