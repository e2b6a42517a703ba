package com.fenletra.businesscashflow.ui.disclaimer;

// Keeps the view model type so its class name can serve as a lazy map key.
public final class BusinessCashFlowDisclaimerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Referencing the type here keeps the class alive for the name string below.
   */
  static BusinessCashFlowDisclaimerViewModel keepFieldType;

  /**
   * Must stay identical to the binds-module key name so both entries refer to the same view model.
   */
  public static String lazyClassKeyName = "com.fenletra.businesscashflow.ui.disclaimer.BusinessCashFlowDisclaimerViewModel";
}
