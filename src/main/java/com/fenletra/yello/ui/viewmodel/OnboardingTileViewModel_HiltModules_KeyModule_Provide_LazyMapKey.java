package com.fenletra.yello.ui.viewmodel;

/**
 * Records the class name used as the lazy key for the key module.
 */
public final class OnboardingTileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the view model class referenced so the lazy class key can be resolved.
  static OnboardingTileViewModel keepFieldType;

  /**
   * Must stay equal to the view model's fully qualified class name.
   */
  public static String lazyClassKeyName = "com.fenletra.yello.ui.viewmodel.OnboardingTileViewModel";
}
