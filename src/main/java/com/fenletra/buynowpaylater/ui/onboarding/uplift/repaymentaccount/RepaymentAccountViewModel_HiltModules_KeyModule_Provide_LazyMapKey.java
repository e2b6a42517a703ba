package com.fenletra.buynowpaylater.ui.onboarding.uplift.repaymentaccount;

public final class RepaymentAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * String form of the view model's class name, so lookups do not force the class to load.
   */
  public static String lazyClassKeyName = "com.fenletra.buynowpaylater.ui.onboarding.uplift.repaymentaccount.RepaymentAccountViewModel";

  /**
   * This field is used solely to get a "RepaymentAccountViewModel" reference in the generated code.
   */
  static RepaymentAccountViewModel keepFieldType;
}
