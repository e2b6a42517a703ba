package com.fenletra.betterbusinessloan.ui.view.repayment;

/**
 * Holds the view model's class name for use as a lazy map key.
 */
public final class ChangeAmountUnavailableViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name, so renaming or moving the class needs
   * this updated.
   */
  public static String lazyClassKeyName = "com.fenletra.betterbusinessloan.ui.view.repayment.ChangeAmountUnavailableViewModel";

  static ChangeAmountUnavailableViewModel keepFieldType;
}
