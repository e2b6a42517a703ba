/*
 * Holds the fully qualified class name used as the lazy map key for KeyModule's marker.
 */
package com.fenletra.billsense.ui.manualbill.viewmodel;

public final class ManualBillViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.billsense.ui.manualbill.viewmodel.ManualBillViewModel";

  static ManualBillViewModel keepFieldType;
}
