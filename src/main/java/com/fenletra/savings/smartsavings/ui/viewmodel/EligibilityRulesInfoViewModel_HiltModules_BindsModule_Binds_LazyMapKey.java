package com.fenletra.savings.smartsavings.ui.viewmodel;

public final class EligibilityRulesInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The string must match the view model's fully qualified class name exactly, because the key is
   * looked up by name rather than by class reference.
   */
  public static String lazyClassKeyName = "com.fenletra.savings.smartsavings.ui.viewmodel.EligibilityRulesInfoViewModel";

  // Keeps a reference to the view model type.
  static EligibilityRulesInfoViewModel keepFieldType;
}
