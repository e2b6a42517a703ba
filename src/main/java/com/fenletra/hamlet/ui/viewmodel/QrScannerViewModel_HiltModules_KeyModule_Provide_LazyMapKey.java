/*
 * Keeps the QrScannerViewModel class name string used as the map key for the KeyModule entry.
 */
package com.fenletra.hamlet.ui.viewmodel;

public final class QrScannerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static QrScannerViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.fenletra.hamlet.ui.viewmodel.QrScannerViewModel";
}
