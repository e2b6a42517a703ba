/*
 * Holds the class name of InvestingHubLearnViewModel as the string key for its map binding; the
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
public final class InvestingHubLearnViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.investinghub.ui.viewmodel.InvestingHubLearnViewModel";

  static InvestingHubLearnViewModel keepFieldType;
}
