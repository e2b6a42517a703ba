package com.fenletra.yello.ui.viewmodel;

/**
 * Lazy key name for the binding entry.
 */
public final class StatusTileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model class referenced so the lazy class key can be resolved.
  static StatusTileViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.yello.ui.viewmodel.StatusTileViewModel";
}
