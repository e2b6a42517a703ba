package com.fenletra.netbank.ui.commsec.viewmodel;

public final class CommSecMarketsSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the view model's fully qualified name for key lookup to succeed.
   */
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.commsec.viewmodel.CommSecMarketsSearchViewModel";
  // Keeps a typed reference to the view model class named by lazyClassKeyName.
  static CommSecMarketsSearchViewModel keepFieldType;
}
