package com.fenletra.yello.ui.viewmodel;

/**
 * Class name for the key module's lazy key.
 */
public final class StatusTileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the view model class referenced so the lazy class key can be resolved.
  static StatusTileViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.yello.ui.viewmodel.StatusTileViewModel";
}
