/*
 * String key for the BindsModule entry; it must equal OrderPadDomesticViewModel's fully qualified
 * name, or the key will not resolve.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel;

public final class OrderPadDomesticViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static OrderPadDomesticViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.investmenttrading.viewmodel.OrderPadDomesticViewModel";
}
