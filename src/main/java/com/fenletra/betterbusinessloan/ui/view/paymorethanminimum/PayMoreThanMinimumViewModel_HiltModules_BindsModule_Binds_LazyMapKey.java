package com.fenletra.betterbusinessloan.ui.view.paymorethanminimum;

/**
 * Holds the view model's class name for use as a lazy map key.
 */
public final class PayMoreThanMinimumViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name, so renaming or moving the class needs
   * this updated.
   */
  public static String lazyClassKeyName = "com.fenletra.betterbusinessloan.ui.view.paymorethanminimum.PayMoreThanMinimumViewModel";

  static PayMoreThanMinimumViewModel keepFieldType;
}
