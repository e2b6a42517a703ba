/*
 * Names ScanInfoViewModel as the string key for BindsModule's lazy class-key binding, while
 * keepFieldType keeps a typed reference to that class.
 */
package com.fenletra.netbank.idv.ui.scaninfo.viewmodel;

public final class ScanInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static com.fenletra.netbank.idv.ui.scaninfo.viewmodel.ScanInfoViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.idv.ui.scaninfo.viewmodel.ScanInfoViewModel";
}
