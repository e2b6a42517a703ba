package com.fenletra.yello.ui.viewmodel;

/**
 * Class name key for the key module's entry.
 */
public final class OnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the view model class referenced so the lazy class key can be resolved.
  static OnboardingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.yello.ui.viewmodel.OnboardingViewModel";
}
