package com.fenletra.offershub.shoppinghub.ui.eligibility.viewmodel;

// Holds the view model's class name as its lazy map key
public final class EligibilityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name; renaming or moving the class without
   * updating it breaks lookup.
   */
  public static String lazyClassKeyName = "com.fenletra.offershub.shoppinghub.ui.eligibility.viewmodel.EligibilityViewModel";

  /**
   * Never assigned; it references the type so it stays linked to this key.
   */
  static EligibilityViewModel keepFieldType;
}
