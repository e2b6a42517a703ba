/*
 * Holds the fully qualified ViewModel name used as the binding's lazy map key. It must match the
 * class exactly.
 */
package com.fenletra.netbank.ui.commsec.viewmodel;

public final class CommSecDomesticAssetOverviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CommSecDomesticAssetOverviewViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.commsec.viewmodel.CommSecDomesticAssetOverviewViewModel";
}
