package com.fenletra.smartaccess.ui.viewmodel;

/**
 * This name must match the binds key name for this view model.
 */
public final class MainTermsAndConditionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the view model class referenced for the lazy class key.
  static MainTermsAndConditionsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.smartaccess.ui.viewmodel.MainTermsAndConditionsViewModel";
}
