/*
 * Name string for the BindsModule class key; it must equal MarketDisclosureInfoViewModel's fully
 * qualified name, or the map lookup will not match.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel;

public final class MarketDisclosureInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MarketDisclosureInfoViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.investmenttrading.viewmodel.MarketDisclosureInfoViewModel";
}
