/*
 * Holds the fully qualified class name used as the lazy map key for BindsModule's binding.
 */
package com.fenletra.billsense.ui.manualbill.viewmodel;

public final class ManualBillSuccessViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.billsense.ui.manualbill.viewmodel.ManualBillSuccessViewModel";

  static ManualBillSuccessViewModel keepFieldType;
}
