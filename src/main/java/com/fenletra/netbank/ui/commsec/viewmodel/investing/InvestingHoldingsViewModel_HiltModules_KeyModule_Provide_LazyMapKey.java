/*
 * Class-name key for the KeyModule entry, identical to the BindsModule key so both maps match.
 */
package com.fenletra.netbank.ui.commsec.viewmodel.investing;

public final class InvestingHoldingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static InvestingHoldingsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.commsec.viewmodel.investing.InvestingHoldingsViewModel";
}
