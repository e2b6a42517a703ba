/*
 * Spells the binds-module map key as the view model's class name string, so building the key does
 * not load that class.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimitselection.viewmodel;

public final class MerchantsRefundLimitUpdateViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimitselection.viewmodel.MerchantsRefundLimitUpdateViewModel";

  static MerchantsRefundLimitUpdateViewModel keepFieldType;
}
