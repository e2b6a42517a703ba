/*
 * Holds the fully qualified name of AddressLookupViewModel as the string key for the BindsModule
 * map entry, beside a typed static field that stays null.
 */
package com.fenletra.netbank.ui.addresslookup.addresslookup.viewmodel;

public final class AddressLookupViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AddressLookupViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.addresslookup.addresslookup.viewmodel.AddressLookupViewModel";
}
