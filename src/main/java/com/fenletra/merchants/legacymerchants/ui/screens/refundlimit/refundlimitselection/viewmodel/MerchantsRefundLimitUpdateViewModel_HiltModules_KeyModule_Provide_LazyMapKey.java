/*
 * Spells the key-module map key as a class name string, which has to stay equal to the view
 * model's real name.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimitselection.viewmodel;

public final class MerchantsRefundLimitUpdateViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimitselection.viewmodel.MerchantsRefundLimitUpdateViewModel";

  static MerchantsRefundLimitUpdateViewModel keepFieldType;
}
