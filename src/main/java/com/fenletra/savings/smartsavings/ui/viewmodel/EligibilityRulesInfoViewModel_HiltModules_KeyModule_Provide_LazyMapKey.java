package com.fenletra.savings.smartsavings.ui.viewmodel;

public final class EligibilityRulesInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This must be the same name as the binds key, so that both map entries refer to one view model
   * type.
   */
  public static String lazyClassKeyName = "com.fenletra.savings.smartsavings.ui.viewmodel.EligibilityRulesInfoViewModel";

  // Keeps a reference to the view model type.
  static EligibilityRulesInfoViewModel keepFieldType;
}
