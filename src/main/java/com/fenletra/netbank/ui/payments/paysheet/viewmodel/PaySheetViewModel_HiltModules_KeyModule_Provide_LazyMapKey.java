/*
 * Holds the class name that keys KeyModule's lazy map entry, and a field typed PaySheetViewModel.
 */
package com.fenletra.netbank.ui.payments.paysheet.viewmodel;

public final class PaySheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.payments.paysheet.viewmodel.PaySheetViewModel";

  static PaySheetViewModel keepFieldType;
}
