/*
 * Holds the class name string used as the lazy map key for the KeyModule entry, together with a
 * field typed to the view model.
 */
package com.fenletra.netbank.idv.ui.documentscan.complete.viewmodel;

public final class DocumentScanCompleteViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.netbank.idv.ui.documentscan.complete.viewmodel.DocumentScanCompleteViewModel";

  static DocumentScanCompleteViewModel keepFieldType;
}
