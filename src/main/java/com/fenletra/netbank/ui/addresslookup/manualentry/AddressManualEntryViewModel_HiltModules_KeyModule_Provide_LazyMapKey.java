/*
 * Holds the fully qualified name of AddressManualEntryViewModel as the string key for the
 * KeyModule key set entry, with a typed static field left null.
 */
package com.fenletra.netbank.ui.addresslookup.manualentry;

public final class AddressManualEntryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AddressManualEntryViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.addresslookup.manualentry.AddressManualEntryViewModel";
}
