/*
 * Holds the view model's fully qualified class name as the lazy map key for BindsModule's binding.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolconfirm.viewmodel;

public final class ConfirmLimitViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolconfirm.viewmodel.ConfirmLimitViewModel";

  static ConfirmLimitViewModel keepFieldType;
}
