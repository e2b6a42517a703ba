/*
 * String key for the KeyModule entry; it must match OrderPadDomesticViewModel's fully qualified
 * name and the BindsModule string.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel;

public final class OrderPadDomesticViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static OrderPadDomesticViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.investmenttrading.viewmodel.OrderPadDomesticViewModel";
}
