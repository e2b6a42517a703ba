/*
 * Gives the map key as a string equal to AccountAddressViewModel's fully qualified name, so
 * lookups by name find the binding.
 */
package com.fenletra.profile.ui.contactdetails;

/**
 * LazyMapKey for {@link AccountAddressViewModel}.
 */
public final class AccountAddressViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.fenletra.profile.ui.contactdetails.AccountAddressViewModel";

    static AccountAddressViewModel keepFieldType;
}
