package com.fenletra.investinghub.ui.viewmodel;

public final class InvestingHubViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the view model class referenced so the key below stays valid after shrinking.
  static InvestingHubViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified class name, or the lazy key lookup finds nothing.
   */
  public static String lazyClassKeyName = "com.fenletra.investinghub.ui.viewmodel.InvestingHubViewModel";
}
