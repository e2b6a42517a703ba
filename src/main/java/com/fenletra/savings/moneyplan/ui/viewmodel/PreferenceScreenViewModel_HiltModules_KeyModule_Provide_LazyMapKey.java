package com.fenletra.savings.moneyplan.ui.viewmodel;

/**
 * Holds the class key name of {@link PreferenceScreenViewModel} for the lazy view model key set.
 */
public final class PreferenceScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * References the view model type so the class name string remains tied to it.
   */
  static PreferenceScreenViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.savings.moneyplan.ui.viewmodel.PreferenceScreenViewModel";
}
