/*
 * Gives the class-name string used as the binds-module map key; it must match the view model's
 * real name.
 */
package com.fenletra.netbank.ui.commsec.viewmodel.investing;

public final class InvestingAssetOverviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static InvestingAssetOverviewViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.commsec.viewmodel.investing.InvestingAssetOverviewViewModel";
}
