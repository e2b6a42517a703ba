package com.fenletra.customercrs.ui.addtin.viewmodel;

/**
 * Pairs the view model class name with its binding key.
 */
public final class AddTinDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Holds the view model type; never assigned.
  static AddTinDetailsViewModel keepFieldType;

  /**
   * Must match the fully qualified class name of AddTinDetailsViewModel, or the key will not
   * resolve.
   */
  public static String lazyClassKeyName = "com.fenletra.customercrs.ui.addtin.viewmodel.AddTinDetailsViewModel";
}
