package com.fenletra.investinghub.ui.viewmodel;

public final class MarketMoversViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model class referenced so the key below stays valid after shrinking.
  static MarketMoversViewModel keepFieldType;

  /**
   * Has to match the view model's fully qualified class name exactly, or the binding cannot be
   * found.
   */
  public static String lazyClassKeyName = "com.fenletra.investinghub.ui.viewmodel.MarketMoversViewModel";
}
