/*
 * Keeps the view model's full class name as a string map key, plus a field typed with that class.
 */
package com.fenletra.netbank.idv.ui.facescan.scan.viewmodel;

public final class FaceScanViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.netbank.idv.ui.facescan.scan.viewmodel.FaceScanViewModel";

  static FaceScanViewModel keepFieldType;
}
