package com.fenletra.netbank.ui.commsec.viewmodel;

public final class CommSecMarketsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must match the view model's fully qualified class name, and must be updated on rename.
   */
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.commsec.viewmodel.CommSecMarketsViewModel";
  // Keeps a typed reference to the view model class named by lazyClassKeyName.
  static CommSecMarketsViewModel keepFieldType;
}
