/*
 * Names MerchantInEligibilityViewModel as a string for BindsModule's lazy map key, with a typed
 * field keeping that class referenced.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.ineligibility.viewmodel;

public final class MerchantInEligibilityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MerchantInEligibilityViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.merchants.legacymerchants.ui.screens.ineligibility.viewmodel.MerchantInEligibilityViewModel";
}
