/*
 * String form of InvestingHubLearnViewModel's class used as the key of its KeyModule entry; it
 * must match that class's fully qualified name.
 */
package com.fenletra.investinghub.ui.viewmodel;

@SuppressWarnings({
    "unchecked",
    "cast",
    "RedundantCast",
    "RedundantSuppression",
    "RawTypeCanBeGeneric"
})
public final class InvestingHubLearnViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.investinghub.ui.viewmodel.InvestingHubLearnViewModel";

  static InvestingHubLearnViewModel keepFieldType;
}
