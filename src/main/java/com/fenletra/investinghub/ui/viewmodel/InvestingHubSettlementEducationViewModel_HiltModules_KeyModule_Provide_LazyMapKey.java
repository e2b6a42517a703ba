/*
 * String key naming InvestingHubSettlementEducationViewModel for its key-set entry; the string
 * must match the class's fully qualified name exactly.
 */
package com.fenletra.investinghub.ui.viewmodel;

@SuppressWarnings({
    "unchecked",
    "cast",
    "RedundantCast",
    "RedundantSuppression",
    "RawTypeCanBeGeneric"
})
public final class InvestingHubSettlementEducationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.investinghub.ui.viewmodel.InvestingHubSettlementEducationViewModel";

  static InvestingHubSettlementEducationViewModel keepFieldType;
}
