/*
 * Holds the fully qualified name of AddressLookupViewModel as the string key for the KeyModule key
 * set entry, beside a typed static field left null.
 */
package com.fenletra.netbank.ui.addresslookup.addresslookup.viewmodel;

public final class AddressLookupViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AddressLookupViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.addresslookup.addresslookup.viewmodel.AddressLookupViewModel";
}
