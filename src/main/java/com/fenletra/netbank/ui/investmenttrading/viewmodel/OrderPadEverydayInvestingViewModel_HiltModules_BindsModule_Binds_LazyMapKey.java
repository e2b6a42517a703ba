/*
 * Holds the class-key string for the BindsModule entry; it must equal
 * OrderPadEverydayInvestingViewModel's fully qualified name, or lookups miss.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel;

public final class OrderPadEverydayInvestingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static OrderPadEverydayInvestingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.investmenttrading.viewmodel.OrderPadEverydayInvestingViewModel";
}
