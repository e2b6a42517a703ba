/*
 * lazyClassKeyName spells out the fully qualified name of MerchantsTermsConditionsViewModel,
 * matching the @LazyClassKey on KeyModule.provide.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.termsconditions;

public final class MerchantsTermsConditionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MerchantsTermsConditionsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.merchants.legacymerchants.ui.screens.termsconditions.MerchantsTermsConditionsViewModel";

  public  MerchantsTermsConditionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey() {
  }
}
