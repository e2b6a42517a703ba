/*
 * Stores the map key as a string equal to ContactDetailsViewModel's fully qualified name, so
 * name-based lookups find the binding.
 */
package com.fenletra.profile.ui.contactdetails;

/**
 * LazyMapKey for {@link ContactDetailsViewModel}.
 */
public final class ContactDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.fenletra.profile.ui.contactdetails.ContactDetailsViewModel";

    static ContactDetailsViewModel keepFieldType;
}
