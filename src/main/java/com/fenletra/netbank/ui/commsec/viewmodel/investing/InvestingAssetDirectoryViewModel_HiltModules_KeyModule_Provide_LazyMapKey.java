/*
 * Supplies the class-name string used as the key-module map key, which must equal the view model's
 * qualified name.
 */
package com.fenletra.netbank.ui.commsec.viewmodel.investing;

public final class InvestingAssetDirectoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static InvestingAssetDirectoryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.commsec.viewmodel.investing.InvestingAssetDirectoryViewModel";
}
