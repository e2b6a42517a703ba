package com.fenletra.yello.ui.view.hub.sections.common;

// Holds the view model's class name used as its map key.
public final class YelloSectionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Fully qualified class name, so renaming or moving the view model must keep this string in
   * step.
   */
  public static String lazyClassKeyName = "com.fenletra.yello.ui.view.hub.sections.common.YelloSectionsViewModel";

  /**
   * Never read; it keeps the view model type referenced so the name above stays valid after
   * shrinking.
   */
  static YelloSectionsViewModel keepFieldType;
}
