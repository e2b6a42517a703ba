/*
 * Names InvestingHubPortfolioViewModel as a string key for its key-set entry; the string must
 * track the class's fully qualified name.
 */
package com.fenletra.investinghub.ui.viewmodel;

@SuppressWarnings({
    "unchecked",
    "cast",
    "RedundantCast",
    "RedundantSuppression",
    "RawTypeCanBeGeneric"
})
public final class InvestingHubPortfolioViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.investinghub.ui.viewmodel.InvestingHubPortfolioViewModel";

  static InvestingHubPortfolioViewModel keepFieldType;
}
