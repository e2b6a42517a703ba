/*
 * Holds the fully qualified ViewModel name used as the lazy map key. It must match the class
 * exactly.
 */
package com.fenletra.netbank.ui.commsec.viewmodel;

public final class CommSecManageAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CommSecManageAccountViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.commsec.viewmodel.CommSecManageAccountViewModel";
}
