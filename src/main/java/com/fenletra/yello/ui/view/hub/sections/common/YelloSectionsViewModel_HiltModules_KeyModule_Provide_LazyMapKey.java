package com.fenletra.yello.ui.view.hub.sections.common;

// Holds the view model's class name used as its map key.
public final class YelloSectionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match the view model's fully qualified name, the same as the binds-module key.
   */
  public static String lazyClassKeyName = "com.fenletra.yello.ui.view.hub.sections.common.YelloSectionsViewModel";

  /**
   * Never read; it keeps the view model type referenced for shrinking tools.
   */
  static YelloSectionsViewModel keepFieldType;
}
