/*
 * Name string for the BindsModule class key; it must equal OrderPadProxyViewModel's fully
 * qualified name.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel;

public final class OrderPadProxyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static OrderPadProxyViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.investmenttrading.viewmodel.OrderPadProxyViewModel";
}
