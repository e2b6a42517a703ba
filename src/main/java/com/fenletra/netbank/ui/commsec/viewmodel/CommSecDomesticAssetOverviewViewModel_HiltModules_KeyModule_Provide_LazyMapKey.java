/*
 * Holds the class-name key for the KeyModule entry. It must match the BindsModule key and the
 * ViewModel's actual name.
 */
package com.fenletra.netbank.ui.commsec.viewmodel;

public final class CommSecDomesticAssetOverviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CommSecDomesticAssetOverviewViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.commsec.viewmodel.CommSecDomesticAssetOverviewViewModel";
}
