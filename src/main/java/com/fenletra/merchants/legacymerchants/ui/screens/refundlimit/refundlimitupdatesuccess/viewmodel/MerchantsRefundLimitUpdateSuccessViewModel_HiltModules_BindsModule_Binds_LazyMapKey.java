/*
 * Carries the binds-module map key as the view model's class name string, so the key can be formed
 * without loading that class.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimitupdatesuccess.viewmodel;

public final class MerchantsRefundLimitUpdateSuccessViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimitupdatesuccess.viewmodel.MerchantsRefundLimitUpdateSuccessViewModel";

  static MerchantsRefundLimitUpdateSuccessViewModel keepFieldType;
}
