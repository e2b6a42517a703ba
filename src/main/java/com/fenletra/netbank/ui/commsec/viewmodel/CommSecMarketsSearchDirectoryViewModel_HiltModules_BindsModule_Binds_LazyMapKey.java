package com.fenletra.netbank.ui.commsec.viewmodel;

public final class CommSecMarketsSearchDirectoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name. A rename without updating this string
   * breaks lookup by name.
   */
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.commsec.viewmodel.CommSecMarketsSearchDirectoryViewModel";
  // Keeps a typed reference to the view model class named by lazyClassKeyName.
  static CommSecMarketsSearchDirectoryViewModel keepFieldType;
}
