package com.fenletra.investinghub.ui.viewmodel;

public final class MarketMoversViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the view model class referenced so the key below stays valid after shrinking.
  static MarketMoversViewModel keepFieldType;

  /**
   * Has to match the view model's fully qualified class name exactly, or lookup by class fails.
   */
  public static String lazyClassKeyName = "com.fenletra.investinghub.ui.viewmodel.MarketMoversViewModel";
}
