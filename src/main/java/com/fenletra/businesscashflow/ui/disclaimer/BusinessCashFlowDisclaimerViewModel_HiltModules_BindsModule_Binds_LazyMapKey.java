package com.fenletra.businesscashflow.ui.disclaimer;

// Keeps the view model type so its class name can serve as a lazy map key.
public final class BusinessCashFlowDisclaimerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Referencing the type here keeps the class alive for the name string below.
   */
  static BusinessCashFlowDisclaimerViewModel keepFieldType;

  /**
   * Must match the view model's fully qualified class name exactly, or the lazy key lookup misses.
   */
  public static String lazyClassKeyName = "com.fenletra.businesscashflow.ui.disclaimer.BusinessCashFlowDisclaimerViewModel";
}
