/*
 * Holds the class name string that serves as the lazy map key for the KeyModule entry.
 */
package com.fenletra.netbank.idv.ui.documentscan.edit.viewmodel;

public final class DocScanEditViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.netbank.idv.ui.documentscan.edit.viewmodel.DocScanEditViewModel";

  static DocScanEditViewModel keepFieldType;
}
