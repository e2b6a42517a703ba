package com.fenletra.netbank.idv.ui.documentscan.scan.viewmodel;

/**
 * The key name must stay equal to the view model's fully qualified class name, or lookup by class
 * fails.
 */
public final class DocumentScanViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Holds a reference to the view model type so that it is kept.
  static com.fenletra.netbank.idv.ui.documentscan.scan.viewmodel.DocumentScanViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.idv.ui.documentscan.scan.viewmodel.DocumentScanViewModel";
}
