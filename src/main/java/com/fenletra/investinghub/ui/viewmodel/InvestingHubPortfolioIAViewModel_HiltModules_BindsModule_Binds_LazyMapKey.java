/*
 * Keeps the class name of InvestingHubPortfolioIAViewModel as the string map key for its binding;
 * the field's type ties this holder to that class.
 */
package com.fenletra.investinghub.ui.viewmodel;

@SuppressWarnings({
    "unchecked",
    "cast",
    "RedundantCast",
    "RedundantSuppression",
    "RawTypeCanBeGeneric"
})
public final class InvestingHubPortfolioIAViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.investinghub.ui.viewmodel.InvestingHubPortfolioIAViewModel";

  static InvestingHubPortfolioIAViewModel keepFieldType;
}
