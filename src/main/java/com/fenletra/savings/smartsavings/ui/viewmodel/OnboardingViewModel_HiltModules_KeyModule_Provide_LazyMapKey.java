package com.fenletra.savings.smartsavings.ui.viewmodel;

public final class OnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match the binds key name for OnboardingViewModel.
   */
  public static String lazyClassKeyName = "com.fenletra.savings.smartsavings.ui.viewmodel.OnboardingViewModel";

  // Keeps a reference to the view model type.
  static OnboardingViewModel keepFieldType;
}
