package com.fenletra.yello.ui.viewmodel;

/**
 * The lazy key name lets the binding resolve without loading the class early.
 */
public final class UpdateTileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model class referenced so the lazy class key can be resolved.
  static UpdateTileViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.yello.ui.viewmodel.UpdateTileViewModel";
}
