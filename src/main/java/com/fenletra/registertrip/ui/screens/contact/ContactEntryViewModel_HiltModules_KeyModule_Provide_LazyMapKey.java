/*
 * Stores the fully qualified name of ContactEntryViewModel used as the lazy class key for its
 * key-set entry.
 */
package com.fenletra.registertrip.ui.screens.contact;

public final class ContactEntryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.registertrip.ui.screens.contact.ContactEntryViewModel";
        static ContactEntryViewModel keepFieldType;
}
