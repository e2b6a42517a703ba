/*
 * The class name of InvestingHubPortfolioIAViewModel, used as the string key of its key-set entry;
 * a rename that leaves this string unchanged breaks the match.
 */
package com.fenletra.investinghub.ui.viewmodel;

@SuppressWarnings({
    "unchecked",
    "cast",
    "RedundantCast",
    "RedundantSuppression",
    "RawTypeCanBeGeneric"
})
public final class InvestingHubPortfolioIAViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.investinghub.ui.viewmodel.InvestingHubPortfolioIAViewModel";

  static InvestingHubPortfolioIAViewModel keepFieldType;
}
