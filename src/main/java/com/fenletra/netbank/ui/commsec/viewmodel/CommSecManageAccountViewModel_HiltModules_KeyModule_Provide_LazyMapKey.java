/*
 * Holds the class-name key for the KeyModule entry. It must match the BindsModule key and the
 * ViewModel's real name.
 */
package com.fenletra.netbank.ui.commsec.viewmodel;

public final class CommSecManageAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CommSecManageAccountViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.commsec.viewmodel.CommSecManageAccountViewModel";
}
