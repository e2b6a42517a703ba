/*
 * Pairs the lazy map key name of the key-set entry with a static field that keeps the view model
 * type referenced.
 */
package com.fenletra.netbank.ui.zpoonboarding.contactdetails.viewmodel;

public final class ZPOContactDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ZPOContactDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.zpoonboarding.contactdetails.viewmodel.ZPOContactDetailsViewModel";
}
