/*
 * Holds the fully qualified class name used as the lazy map key for the BindsModule entry.
 * keepFieldType refers to the view model type.
 */
package com.fenletra.netbank.idv.ui.documentscan.complete.viewmodel;

public final class DocumentScanCompleteViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.netbank.idv.ui.documentscan.complete.viewmodel.DocumentScanCompleteViewModel";

  static DocumentScanCompleteViewModel keepFieldType;
}
