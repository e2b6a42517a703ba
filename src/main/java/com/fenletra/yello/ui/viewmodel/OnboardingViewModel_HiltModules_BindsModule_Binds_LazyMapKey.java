package com.fenletra.yello.ui.viewmodel;

/**
 * The name resolves the binding key without loading the class.
 */
public final class OnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model class referenced so the lazy class key can be resolved.
  static OnboardingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.yello.ui.viewmodel.OnboardingViewModel";
}
