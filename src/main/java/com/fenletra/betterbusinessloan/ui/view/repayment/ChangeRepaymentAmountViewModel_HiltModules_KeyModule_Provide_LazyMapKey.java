package com.fenletra.betterbusinessloan.ui.view.repayment;

/**
 * Holds the view model's class name for use as a lazy map key.
 */
public final class ChangeRepaymentAmountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name; update it if the class moves.
   */
  public static String lazyClassKeyName = "com.fenletra.betterbusinessloan.ui.view.repayment.ChangeRepaymentAmountViewModel";

  static ChangeRepaymentAmountViewModel keepFieldType;
}
