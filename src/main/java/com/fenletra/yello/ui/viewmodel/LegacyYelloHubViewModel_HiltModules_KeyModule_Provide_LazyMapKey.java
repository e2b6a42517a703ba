package com.fenletra.yello.ui.viewmodel;

/**
 * Holds the fully qualified class name used as a lazy class key for this view model.
 */
public final class LegacyYelloHubViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the view model class referenced so the lazy class key can be resolved.
  static LegacyYelloHubViewModel keepFieldType;

  /**
   * Must match the view model's fully qualified name exactly, or the key will not resolve to the
   * class.
   */
  public static String lazyClassKeyName = "com.fenletra.yello.ui.viewmodel.LegacyYelloHubViewModel";
}
