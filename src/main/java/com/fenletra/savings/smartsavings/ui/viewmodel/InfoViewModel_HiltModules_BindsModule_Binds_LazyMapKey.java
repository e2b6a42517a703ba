package com.fenletra.savings.smartsavings.ui.viewmodel;

public final class InfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the fully qualified class name of InfoViewModel, because the lookup is by this
   * string.
   */
  public static String lazyClassKeyName = "com.fenletra.savings.smartsavings.ui.viewmodel.InfoViewModel";

  // Keeps a reference to the view model type.
  static InfoViewModel keepFieldType;
}
