package com.fenletra.netbank.ui.investmenttrading.viewmodel;

public final class ReviewOrderEverydayViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model's type referenced for the lazy class key.
  static ReviewOrderEverydayViewModel keepFieldType;

  /**
   * Must equal ReviewOrderEverydayViewModel's fully qualified name or lookup fails.
   */
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.investmenttrading.viewmodel.ReviewOrderEverydayViewModel";
}
