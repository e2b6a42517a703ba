/*
 * Gives the key-module map key as the view model's class name string, which must match that
 * class's real name.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimit;

public final class MerchantsRefundLimitViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimit.MerchantsRefundLimitViewModel";

  static MerchantsRefundLimitViewModel keepFieldType;
}
