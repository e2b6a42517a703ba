package com.fenletra.savings.smartsavings.ui.viewmodel;

public final class OffboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match the binds key name for OffboardingViewModel.
   */
  public static String lazyClassKeyName = "com.fenletra.savings.smartsavings.ui.viewmodel.OffboardingViewModel";

  // Keeps a reference to the view model type.
  static OffboardingViewModel keepFieldType;
}
