/*
 * Holds the class-key string for the KeyModule entry; it must equal
 * OrderPadEverydayInvestingViewModel's fully qualified name and the BindsModule string.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel;

public final class OrderPadEverydayInvestingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static OrderPadEverydayInvestingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.investmenttrading.viewmodel.OrderPadEverydayInvestingViewModel";
}
