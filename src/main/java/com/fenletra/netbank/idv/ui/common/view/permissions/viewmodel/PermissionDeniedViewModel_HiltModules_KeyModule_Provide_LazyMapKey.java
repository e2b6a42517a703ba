/*
 * Class-name string backing KeyModule's lazy map key for PermissionDeniedViewModel; keepFieldType
 * keeps a typed reference to the class.
 */
package com.fenletra.netbank.idv.ui.common.view.permissions.viewmodel;

public final class PermissionDeniedViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PermissionDeniedViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.idv.ui.common.view.permissions.viewmodel.PermissionDeniedViewModel";
}
