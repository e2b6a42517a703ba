package com.fenletra.netbank.ui.commsec.viewmodel;

public final class CommSecMoreInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match the fully qualified view model class name exactly.
   */
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.commsec.viewmodel.CommSecMoreInfoViewModel";
  // Keeps a typed reference to the view model class named by lazyClassKeyName.
  static CommSecMoreInfoViewModel keepFieldType;
}
