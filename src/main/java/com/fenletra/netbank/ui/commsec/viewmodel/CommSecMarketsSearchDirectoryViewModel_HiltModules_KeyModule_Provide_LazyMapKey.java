package com.fenletra.netbank.ui.commsec.viewmodel;

public final class CommSecMarketsSearchDirectoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match the fully qualified view model class name exactly, or the key entry is not found.
   */
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.commsec.viewmodel.CommSecMarketsSearchDirectoryViewModel";
  // Keeps a typed reference to the view model class named by lazyClassKeyName.
  static CommSecMarketsSearchDirectoryViewModel keepFieldType;
}
