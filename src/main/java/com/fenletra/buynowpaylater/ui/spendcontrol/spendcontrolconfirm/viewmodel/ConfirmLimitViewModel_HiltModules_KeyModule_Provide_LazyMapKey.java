/*
 * Holds the view model's fully qualified class name as the lazy map key for KeyModule's entry.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolconfirm.viewmodel;

public final class ConfirmLimitViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolconfirm.viewmodel.ConfirmLimitViewModel";

  static ConfirmLimitViewModel keepFieldType;
}
