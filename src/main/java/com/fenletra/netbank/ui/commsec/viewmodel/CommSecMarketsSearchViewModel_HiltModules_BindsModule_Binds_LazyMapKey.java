package com.fenletra.netbank.ui.commsec.viewmodel;

public final class CommSecMarketsSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Has to equal the view model's fully qualified class name, kept in step with any rename.
   */
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.commsec.viewmodel.CommSecMarketsSearchViewModel";
  // Keeps a typed reference to the view model class named by lazyClassKeyName.
  static CommSecMarketsSearchViewModel keepFieldType;
}
