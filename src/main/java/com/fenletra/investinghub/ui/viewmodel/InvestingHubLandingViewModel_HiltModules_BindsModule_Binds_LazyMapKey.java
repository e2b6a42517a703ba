/*
 * Holds the key under which the landing view model's binding enters Hilt's view model map: the
 * class's fully qualified name as a string, plus a field typed to that class.
 */
package com.fenletra.investinghub.ui.viewmodel;

@SuppressWarnings({
    "unchecked",
    "cast",
    "RedundantCast",
    "RedundantSuppression",
    "RawTypeCanBeGeneric"
})
public final class InvestingHubLandingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Must equal the fully qualified name of InvestingHubLandingViewModel exactly, or lookup by this
  // key misses.
  public static String lazyClassKeyName = "com.fenletra.investinghub.ui.viewmodel.InvestingHubLandingViewModel";

  static InvestingHubLandingViewModel keepFieldType;
}
