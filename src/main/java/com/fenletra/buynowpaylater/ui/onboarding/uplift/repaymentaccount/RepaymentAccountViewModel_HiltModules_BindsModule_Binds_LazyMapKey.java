package com.fenletra.buynowpaylater.ui.onboarding.uplift.repaymentaccount;

public final class RepaymentAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Fully qualified name stored as a string, so the key can be looked up without loading the view
   * model class.
   */
  public static String lazyClassKeyName = "com.fenletra.buynowpaylater.ui.onboarding.uplift.repaymentaccount.RepaymentAccountViewModel";

  /**
   * This field is used solely to get a "RepaymentAccountViewModel" reference in the generated code.
   */
  static RepaymentAccountViewModel keepFieldType;
}
