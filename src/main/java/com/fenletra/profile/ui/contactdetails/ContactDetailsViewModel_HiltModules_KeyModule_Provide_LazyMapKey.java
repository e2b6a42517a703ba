/*
 * The key-set entry's class-name key. It must match the binds entry's string and
 * ContactDetailsViewModel's fully qualified name.
 */
package com.fenletra.profile.ui.contactdetails;

/**
 * LazyMapKey for {@link ContactDetailsViewModel}.
 */
public final class ContactDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.fenletra.profile.ui.contactdetails.ContactDetailsViewModel";

    static ContactDetailsViewModel keepFieldType;
}
