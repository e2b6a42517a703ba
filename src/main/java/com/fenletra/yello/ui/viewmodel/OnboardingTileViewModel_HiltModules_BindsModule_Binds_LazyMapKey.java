package com.fenletra.yello.ui.viewmodel;

/**
 * The name string ties the binding to OnboardingTileViewModel without loading the class early.
 */
public final class OnboardingTileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model class referenced so the lazy class key can be resolved.
  static OnboardingTileViewModel keepFieldType;

  /**
   * Must stay equal to the view model's fully qualified class name.
   */
  public static String lazyClassKeyName = "com.fenletra.yello.ui.viewmodel.OnboardingTileViewModel";
}
