/*
 * Gives DisclosureViewModel's name as the string key for the KeyModule map entry, with a typed
 * field that references the class.
 */
package com.fenletra.businesscashflowcoach.ui.disclosure;

public final class DisclosureViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DisclosureViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.businesscashflowcoach.ui.disclosure.DisclosureViewModel";
}
