package com.fenletra.yello.ui.viewmodel;

public final class LegacyYelloHubViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the fully qualified class name, or the lazy key lookup misses.
   */
  public static String lazyClassKeyName = "com.fenletra.yello.ui.viewmodel.LegacyYelloHubViewModel";

  // Keeps the view model class referenced so the key name above stays valid.
  static LegacyYelloHubViewModel keepFieldType;
}
