/*
 * Stores the fully qualified class name that keys ContactEntryViewModel in the lazy class-keyed
 * binding map.
 */
package com.fenletra.registertrip.ui.screens.contact;

public final class ContactEntryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.registertrip.ui.screens.contact.ContactEntryViewModel";
        static ContactEntryViewModel keepFieldType;
}
