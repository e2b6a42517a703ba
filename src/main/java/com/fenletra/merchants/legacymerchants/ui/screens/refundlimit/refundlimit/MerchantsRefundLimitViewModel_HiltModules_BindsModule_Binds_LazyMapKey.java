/*
 * Gives the binds-module map key as a class name string, so building the key does not load the
 * view model class.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimit;

public final class MerchantsRefundLimitViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimit.MerchantsRefundLimitViewModel";

  static MerchantsRefundLimitViewModel keepFieldType;
}
