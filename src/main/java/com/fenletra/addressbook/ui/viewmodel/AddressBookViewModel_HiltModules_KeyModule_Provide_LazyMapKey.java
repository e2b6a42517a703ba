/*
 * Holds the string name of AddressBookViewModel used as KeyModule's lazy map key.
 */
package com.fenletra.addressbook.ui.viewmodel;

public final class AddressBookViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AddressBookViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.addressbook.ui.viewmodel.AddressBookViewModel";
}
