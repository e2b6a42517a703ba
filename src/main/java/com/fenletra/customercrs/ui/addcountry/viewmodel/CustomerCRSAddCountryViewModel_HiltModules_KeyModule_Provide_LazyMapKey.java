/*
 * Gives the KeyModule entry the same class-name key as its BindsModule counterpart, so both maps
 * share one key.
 */
package com.fenletra.customercrs.ui.addcountry.viewmodel;

public final class CustomerCRSAddCountryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.customercrs.ui.addcountry.viewmodel.CustomerCRSAddCountryViewModel";

  static CustomerCRSAddCountryViewModel keepFieldType;
}
