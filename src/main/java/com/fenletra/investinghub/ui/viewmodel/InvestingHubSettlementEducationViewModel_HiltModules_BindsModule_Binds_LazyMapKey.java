/*
 * Keeps the fully qualified name of InvestingHubSettlementEducationViewModel as the string key for
 * its map binding; the field's type ties this holder to that class.
 */
package com.fenletra.investinghub.ui.viewmodel;

@SuppressWarnings({
    "unchecked",
    "cast",
    "RedundantCast",
    "RedundantSuppression",
    "RawTypeCanBeGeneric"
})
public final class InvestingHubSettlementEducationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.investinghub.ui.viewmodel.InvestingHubSettlementEducationViewModel";

  static InvestingHubSettlementEducationViewModel keepFieldType;
}
