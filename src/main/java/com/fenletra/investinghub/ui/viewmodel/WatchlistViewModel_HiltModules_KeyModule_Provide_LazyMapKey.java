package com.fenletra.investinghub.ui.viewmodel;

public final class WatchlistViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the view model class referenced so the key below stays valid after shrinking.
  static WatchlistViewModel keepFieldType;

  /**
   * Must be the view model's exact fully qualified class name to match the binding key.
   */
  public static String lazyClassKeyName = "com.fenletra.investinghub.ui.viewmodel.WatchlistViewModel";
}
