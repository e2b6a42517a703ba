package com.fenletra.savings.smartsavings.ui.viewmodel;

public final class OnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name exactly.
   */
  public static String lazyClassKeyName = "com.fenletra.savings.smartsavings.ui.viewmodel.OnboardingViewModel";

  // Keeps a reference to the view model type.
  static OnboardingViewModel keepFieldType;
}
