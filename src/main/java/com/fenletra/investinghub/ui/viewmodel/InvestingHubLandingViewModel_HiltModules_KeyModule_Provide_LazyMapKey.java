/*
 * Names the landing view model's class as a string key for its Hilt key-set entry; the unassigned
 * field's type ties this holder to that class.
 */
package com.fenletra.investinghub.ui.viewmodel;

@SuppressWarnings({
    "unchecked",
    "cast",
    "RedundantCast",
    "RedundantSuppression",
    "RawTypeCanBeGeneric"
})
public final class InvestingHubLandingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.investinghub.ui.viewmodel.InvestingHubLandingViewModel";

  static InvestingHubLandingViewModel keepFieldType;
}
