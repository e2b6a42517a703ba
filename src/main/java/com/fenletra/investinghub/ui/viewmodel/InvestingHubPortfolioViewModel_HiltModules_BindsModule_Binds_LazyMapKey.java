/*
 * Holds the string class name of InvestingHubPortfolioViewModel that keys its map binding; the
 * field's declared type ties this holder to that class.
 */
package com.fenletra.investinghub.ui.viewmodel;

@SuppressWarnings({
    "unchecked",
    "cast",
    "RedundantCast",
    "RedundantSuppression",
    "RawTypeCanBeGeneric"
})
public final class InvestingHubPortfolioViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.investinghub.ui.viewmodel.InvestingHubPortfolioViewModel";

  static InvestingHubPortfolioViewModel keepFieldType;
}
