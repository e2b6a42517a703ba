package com.fenletra.offershub.shoppinghub.ui.eligibility.viewmodel;

// Holds the view model's class name as its lazy map key
public final class EligibilityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match the class name used by the binds key so both map entries line up.
   */
  public static String lazyClassKeyName = "com.fenletra.offershub.shoppinghub.ui.eligibility.viewmodel.EligibilityViewModel";

  static EligibilityViewModel keepFieldType;
}
