/*
 * Carries the key-module map key as a class name string, which has to match the view model's
 * actual fully qualified name.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimitupdatesuccess.viewmodel;

public final class MerchantsRefundLimitUpdateSuccessViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimitupdatesuccess.viewmodel.MerchantsRefundLimitUpdateSuccessViewModel";

  static MerchantsRefundLimitUpdateSuccessViewModel keepFieldType;
}
