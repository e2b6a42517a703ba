/*
 * Holds, as a string, the fully qualified view model class name used as the lazy class key for the
 * BindsModule map entry.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.eligibility;

public final class MerchantsEligibilityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.merchants.legacymerchants.ui.screens.eligibility.MerchantsEligibilityViewModel";

  static MerchantsEligibilityViewModel keepFieldType;
}
