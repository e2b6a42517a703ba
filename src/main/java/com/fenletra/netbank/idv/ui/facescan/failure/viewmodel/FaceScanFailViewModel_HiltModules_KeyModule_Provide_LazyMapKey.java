/*
 * Keeps the view model's full class name as a string map key, plus a field typed with that class.
 */
package com.fenletra.netbank.idv.ui.facescan.failure.viewmodel;

public final class FaceScanFailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.netbank.idv.ui.facescan.failure.viewmodel.FaceScanFailViewModel";

  static FaceScanFailViewModel keepFieldType;
}
