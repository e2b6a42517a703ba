/*
 * Holds the ScanInfoViewModel class name as the lazy map key for KeyModule's key-set entry, with
 * keepFieldType keeping a typed reference to that class.
 */
package com.fenletra.netbank.idv.ui.scaninfo.viewmodel;

public final class ScanInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static com.fenletra.netbank.idv.ui.scaninfo.viewmodel.ScanInfoViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.idv.ui.scaninfo.viewmodel.ScanInfoViewModel";
}
