/*
 * Names MerchantsHomeViewModel as a string for BindsModule's lazy map key, with a typed field
 * keeping the class referenced.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.home;

public final class MerchantsHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MerchantsHomeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.merchants.legacymerchants.ui.screens.home.MerchantsHomeViewModel";
}
