/*
 * Holds the fully qualified ViewModel name that serves as the binding's lazy map key. It must
 * match the class exactly.
 */
package com.fenletra.netbank.ui.commsec.viewmodel;

public final class CommSecAssetOverviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CommSecAssetOverviewViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.commsec.viewmodel.CommSecAssetOverviewViewModel";
}
