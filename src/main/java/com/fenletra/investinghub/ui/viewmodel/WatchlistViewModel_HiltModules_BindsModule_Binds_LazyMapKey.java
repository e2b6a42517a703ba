package com.fenletra.investinghub.ui.viewmodel;

public final class WatchlistViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model class referenced so the key below stays valid after shrinking.
  static WatchlistViewModel keepFieldType;

  /**
   * Must be the view model's exact fully qualified class name, or the binding lookup misses.
   */
  public static String lazyClassKeyName = "com.fenletra.investinghub.ui.viewmodel.WatchlistViewModel";
}
