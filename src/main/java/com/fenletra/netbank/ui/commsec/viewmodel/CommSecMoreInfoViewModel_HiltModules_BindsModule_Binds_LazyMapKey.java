package com.fenletra.netbank.ui.commsec.viewmodel;

public final class CommSecMoreInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name and follow any rename.
   */
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.commsec.viewmodel.CommSecMoreInfoViewModel";
  // Keeps a typed reference to the view model class named by lazyClassKeyName.
  static CommSecMoreInfoViewModel keepFieldType;
}
