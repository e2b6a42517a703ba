package com.fenletra.savings.moneyplan.ui.viewmodel;

/**
 * Holds the class key name of {@link PreferenceScreenViewModel} for the lazy view model map.
 */
public final class PreferenceScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps a reference to the view model type so the class name below stays valid.
   */
  static PreferenceScreenViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.savings.moneyplan.ui.viewmodel.PreferenceScreenViewModel";
}
