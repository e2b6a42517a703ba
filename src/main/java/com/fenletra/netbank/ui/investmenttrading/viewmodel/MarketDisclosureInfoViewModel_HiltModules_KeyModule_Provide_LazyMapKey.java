/*
 * Name string for the KeyModule class key; it must match MarketDisclosureInfoViewModel's fully
 * qualified name and the BindsModule string.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel;

public final class MarketDisclosureInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MarketDisclosureInfoViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.investmenttrading.viewmodel.MarketDisclosureInfoViewModel";
}
