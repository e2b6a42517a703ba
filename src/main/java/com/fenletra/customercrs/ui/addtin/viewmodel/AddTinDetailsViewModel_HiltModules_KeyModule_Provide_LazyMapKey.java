package com.fenletra.customercrs.ui.addtin.viewmodel;

/**
 * Pairs the view model class name with the key module.
 */
public final class AddTinDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Holds the view model type; never assigned.
  static AddTinDetailsViewModel keepFieldType;

  /**
   * Must equal the AddTinDetailsViewModel fully qualified name.
   */
  public static String lazyClassKeyName = "com.fenletra.customercrs.ui.addtin.viewmodel.AddTinDetailsViewModel";
}
